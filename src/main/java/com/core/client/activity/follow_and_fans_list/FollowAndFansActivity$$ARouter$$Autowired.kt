package com.core.client.activity.follow_and_fans_list

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for FollowAndFansActivity's @Autowired fields (what the annotation processor
 * writes): the ids as strings, isMy and currentPage keeping their defaults when the extra is absent.
 */
class `FollowAndFansActivity$$ARouter$$Autowired`: ISyringe {
    override fun inject(target: Any) {
        val substitute: FollowAndFansActivity = target as FollowAndFansActivity
        substitute.userId = substitute.getIntent().getStringExtra("userId")
        substitute.userType = substitute.getIntent().getStringExtra("userType")
        substitute.isMy = substitute.getIntent().getBooleanExtra("isMy", substitute.isMy)
        substitute.currentPage = substitute.getIntent().getIntExtra("currentPage", substitute.currentPage)
    }
}
