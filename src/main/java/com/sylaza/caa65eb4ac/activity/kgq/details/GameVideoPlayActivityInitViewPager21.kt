package com.sylaza.caa65eb4ac.activity.kgq.details

internal class GameVideoPlayActivityInitViewPager21(private val activity: GameVideoPlayActivity) {
      /**
       * Suspends while the view model loads the foot live situation for mid.
       */
      suspend fun load() {
         this.activity.vm.getFootLiveSituation(this.activity.mid)
      }
   }
