/*
 * Copies the userId and userType string extras from the launching intent into the activity's
 * fields when ARouter injects it.
 */
package com.sylaza.caa65eb4ac.activity.userInfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than UserInfoActivity makes this cast throw.
        val substitute = target as UserInfoActivity
        substitute.userId =
            substitute.intent.getStringExtra("userId")
        substitute.userType =
            substitute.intent.getStringExtra("userType")
    }
}
