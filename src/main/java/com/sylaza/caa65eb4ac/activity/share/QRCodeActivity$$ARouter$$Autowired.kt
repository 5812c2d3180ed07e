package com.sylaza.caa65eb4ac.activity.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QRCodeActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies the "url" string extra into url. It stays null when the extra is absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as QRCodeActivity).apply {
            url = this@apply.intent.getStringExtra("url")
        }
    }
}
