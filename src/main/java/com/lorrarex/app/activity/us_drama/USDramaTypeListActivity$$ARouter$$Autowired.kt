/*
 * Fills a USDramaTypeListActivity's showId, title and channelName from the string extras of the
 * same names in its launching intent. Any missing extra leaves its field null. The target must be
 * that activity, or the cast fails.
 */
package com.lorrarex.app.activity.us_drama

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `USDramaTypeListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: USDramaTypeListActivity = target as USDramaTypeListActivity

        substitute.showId = substitute.getIntent().getStringExtra("showId")
        substitute.title = substitute.getIntent().getStringExtra("title")
        substitute.channelName = substitute.getIntent().getStringExtra("channelName")            
    }
}
