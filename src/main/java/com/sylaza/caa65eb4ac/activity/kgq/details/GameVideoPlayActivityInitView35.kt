package com.sylaza.caa65eb4ac.activity.kgq.details

internal class GameVideoPlayActivityInitView35(private val activity: GameVideoPlayActivity) : () -> Unit {
      override fun invoke() {
         // Resets the countdown display to a zeroed hours:minutes:seconds text.
         activity.binding.tvState222.setText("00:00:00")
      }
   }
