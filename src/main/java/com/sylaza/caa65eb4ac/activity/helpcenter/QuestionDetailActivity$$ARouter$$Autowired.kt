package com.sylaza.caa65eb4ac.activity.helpcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuestionDetailActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies the "question" and "answer" string extras into their fields; each stays null when its
     * extra is absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as QuestionDetailActivity).apply {
            question = this@apply.intent.getStringExtra("question")
            answer = this@apply.intent.getStringExtra("answer")
        }
    }
}
