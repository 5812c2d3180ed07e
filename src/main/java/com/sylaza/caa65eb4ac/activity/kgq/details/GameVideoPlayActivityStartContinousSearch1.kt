package com.sylaza.caa65eb4ac.activity.kgq.details

import com.example.app.dlna.service.ClingUpnpService
import java.util.TimerTask
import org.fourthline.cling.controlpoint.ControlPoint

class GameVideoPlayActivityStartContinousSearch1(private val sessionToken: Long, private val activity: GameVideoPlayActivity) : TimerTask() {
      override fun run() {
         // A stale task from an earlier cast session does nothing once castTrackSessionToken has
         // moved on.
         if (sessionToken == activity.castTrackSessionToken) {
            val service: ClingUpnpService? = activity.upnpService
            // Searching is skipped while the UPnP service or its control point is still null.
            if (service != null) {
               val point: ControlPoint? = service.getControlPoint()
               if (point != null) {
                  point.search()
               }
            }
         }

      }
   }
