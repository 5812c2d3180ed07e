/*
 * ARouter's injector for RechargeActivity: inject looks up the SerializationService, then fills
 * the activity's mStartEntrance field from the extras of the intent that launched it.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargeActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies the "mStartEntrance" string extra into mStartEntrance. It stays null when absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as RechargeActivity).apply {
            mStartEntrance = this@apply.intent.getStringExtra("mStartEntrance")
        }
    }
}
