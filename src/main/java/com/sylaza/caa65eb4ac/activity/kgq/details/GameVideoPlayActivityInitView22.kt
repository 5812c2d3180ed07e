package com.sylaza.caa65eb4ac.activity.kgq.details

internal class GameVideoPlayActivityInitView22(private val activity: GameVideoPlayActivity) {
      /**
       * Runs on a coroutine; requests the foot live situation for the activity's mid.
       */
      suspend fun load() {
         this.activity.vm.getFootLiveSituation(this.activity.mid)
      }
   }
