package com.sylaza.caa65eb4ac.activity.feedback

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter injector for FeedbackActivity: copies the "vodId", "type", "videoItemName" and
 * "entrance" extras into its fields; an absent extra keeps the field's default.
 */
class `FeedbackActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as FeedbackActivity
        val intent = substitute.intent
        substitute.vodId = intent.getStringExtra("vodId")
        substitute.type = intent.getIntExtra("type", substitute.type)
        substitute.videoItemName = intent.getStringExtra("videoItemName")
        substitute.entrance = intent.getStringExtra("entrance")
    }
}
