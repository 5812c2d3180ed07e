/*
 * Fills a DiscoveryMoreCateVideoActivity from its launching intent when ARouter injects it, taking
 * pid and title from the intent extras of the same names.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscoveryMoreCateVideoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DiscoveryMoreCateVideoActivity substitute = (DiscoveryMoreCateVideoActivity)target;
        // A missing pid extra keeps the field's current value, which is 0 unless set earlier; a
        // missing title extra sets title to null.
        substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
