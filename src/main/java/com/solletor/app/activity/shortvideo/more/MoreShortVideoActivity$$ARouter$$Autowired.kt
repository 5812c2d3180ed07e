/*
 * Copies the launching intent's "playChannel" string extra into MoreShortVideoActivity.playChannel
 * when the activity calls ARouter's inject, so the value is only set after that call.
 */
package com.solletor.app.activity.shortvideo.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoreShortVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MoreShortVideoActivity
        substitute.playChannel = substitute.intent.getStringExtra("playChannel")
    }
}
