package com.sylaza.caa65eb4ac.activity.kgq.details

import androidx.fragment.app.Fragment

internal class GameVideoPlayActivitySwitchFragment1(private val isPay: Boolean, private val activity: GameVideoPlayActivity, private val targetFragment: Fragment) {
      operator fun invoke() {
         // Playback resumes only for paid content before the fragment switch.
         if (isPay) {
            activity.binding.mVideoPlayer.onVideoResume()
         }

         // 由当前 Fragment 切换到目标 Fragment
         activity.supportFragmentManager.beginTransaction().hide(activity.currentFragment).show(targetFragment).commit()
         activity.currentFragment = targetFragment
      }
   }
