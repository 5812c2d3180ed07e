/*
 * Copies the match_id, game_type, mid and isEsports intent extras into a GameVideoPlayActivity's
 * fields when ARouter calls inject on it.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按 "类名$$ARouter$$Autowired" 查找此注入类
class `GameVideoPlayActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null
   override fun inject(`object`: Any?) {
      serializationService =
         ARouter.getInstance().navigation(SerializationService::class.java)
      // The cast throws if object is not a GameVideoPlayActivity, so inject must only be given
      // that activity.
      val substitute: GameVideoPlayActivity =
         `object` as GameVideoPlayActivity
      // Each field's current value is the fallback, so an absent extra leaves the field as it was.
      substitute.match_id = substitute.getIntent().getIntExtra("match_id", substitute.match_id)
      substitute.game_type = substitute.getIntent().getIntExtra("game_type", substitute.game_type)
      substitute.mid = substitute.getIntent().getIntExtra("mid", substitute.mid)
      substitute.isEsports = substitute.getIntent().getBooleanExtra("isEsports", substitute.isEsports)
   }
}
