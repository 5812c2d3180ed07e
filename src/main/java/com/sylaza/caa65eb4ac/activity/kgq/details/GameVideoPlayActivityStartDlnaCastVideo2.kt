package com.sylaza.caa65eb4ac.activity.kgq.details

import app.media.CastTrackHelper
import app.media.LogUtils
import app.media.NetworkUtils2
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.dlna.CastingControlDialogFragment
import com.sylaza.caa65eb4ac.dlna.DlnaCaster
import app.media.ToastUtils2

class GameVideoPlayActivityStartDlnaCastVideo2(private val sessionToken: Long, private val attemptToken: Long, private val activity: GameVideoPlayActivity) : DlnaCaster.CastCallback {
      override fun onSuccess() {
         LogUtils.d(
            "startDlnaCastVideo",
            "startDlnaCastVideo----onSuccess111111111"
         )
         // Marks the cast active for this exact session and attempt pair.
         CastTrackHelper.markCastActivated(this.sessionToken, this.attemptToken)
         // Callbacks may arrive off the main thread, so the dialog update is posted to the UI
         // thread.
         this.activity.runOnUiThread(object : Runnable {
            override fun run() {
               val fragment: CastingControlDialogFragment? =
                  this@GameVideoPlayActivityStartDlnaCastVideo2.activity.castingControlDialogFragment
               // No dialog shown means there is no state to update.
               if (fragment != null) {
                  fragment.updateCastState(true, 0)
               }
            }
         })
      }

      override fun onFailure(errorMessage: String) {
         // With no network the failure is reported as 1001 regardless of the message; otherwise
         // the code comes from the message text.
         val errorCode: Int = if (!NetworkUtils2.isNetworkConnected(this.activity)) {
            1001
         } else {
            CastTrackHelper.errorCodeOf(errorMessage)
         }

         // The failure is reported under the same session and attempt tokens as the success path.
         CastTrackHelper.reportPlayResult(
            this.sessionToken,
            this.attemptToken,
            false,
            errorCode,
            errorMessage
         )
         ToastUtils2.showToast(this.activity.getString(R.string.cast_fail))
         LogUtils.d(
            "startDlnaCastVideo",
            "startDlnaCastVideo----errorMessage$errorMessage"
         )
         // The dialog is switched to the not-casting state on the UI thread.
         this.activity.runOnUiThread(object : Runnable {
            override fun run() {
               val fragment: CastingControlDialogFragment? =
                  this@GameVideoPlayActivityStartDlnaCastVideo2.activity.castingControlDialogFragment
               if (fragment != null) {
                  fragment.updateCastState(false, 0)
               }
            }
         })
      }
   }
