/*
 * Sets the player activity's route fields: inject reads the vodId, type and videoName string
 * extras of the activity's intent into them.
 */
package com.lorrarex.app.activity.us_drama

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name to inject the @Autowired fields.
class `USDramaPlayerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other object passed in makes this cast throw.
        val target = obj as USDramaPlayerActivity
        // A missing extra leaves its field null.
        target.vodId = target.intent.getStringExtra("vodId")
        target.type = target.intent.getStringExtra("type")
        target.videoName = target.intent.getStringExtra("videoName")
    }
}
