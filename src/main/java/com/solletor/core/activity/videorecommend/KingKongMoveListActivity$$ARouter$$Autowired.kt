/*
 * Copies the "pid" and "targetName" string extras from a KingKongMoveListActivity's launch intent
 * into its fields. The cast of target is unchecked, so any other object throws ClassCastException,
 * and a missing extra leaves its field null.
 */
package com.solletor.core.activity.videorecommend

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `KingKongMoveListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as KingKongMoveListActivity
        substitute.pid = substitute.intent.getStringExtra("pid")
        substitute.targetName = substitute.intent.getStringExtra("targetName")
    }
}
