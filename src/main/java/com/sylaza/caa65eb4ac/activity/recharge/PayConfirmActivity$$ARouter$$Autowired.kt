/*
 * When ARouter injects into PayConfirmActivity, this copies the "order_id" intent extra into
 * orderId. orderId is null if the extra is absent, and any other target fails the cast.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayConfirmActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as PayConfirmActivity).apply {
            orderId = this@apply.intent.getStringExtra("order_id")
        }
    }
}
