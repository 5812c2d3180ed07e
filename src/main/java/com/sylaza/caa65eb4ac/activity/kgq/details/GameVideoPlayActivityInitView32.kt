package com.sylaza.caa65eb4ac.activity.kgq.details

internal class GameVideoPlayActivityInitView32(private val activity: GameVideoPlayActivity) {
   /**
    * Same request as the other loaders: foot live situation for the activity's mid.
    */
   suspend fun load() {
      activity.vm.getFootLiveSituation(activity.mid)
   }
}
