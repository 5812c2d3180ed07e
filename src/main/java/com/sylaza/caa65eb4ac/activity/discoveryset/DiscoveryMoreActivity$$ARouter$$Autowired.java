/*
 * Copies launch extras into a DiscoveryMoreActivity. The int extra "pid" becomes categoryId, and
 * keeps the field's current value when the extra is absent. The string extra "title" becomes
 * title. It also fetches a SerializationService from ARouter.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscoveryMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscoveryMoreActivity substitute = (DiscoveryMoreActivity)target;
    substitute.categoryId = substitute.getIntent().getIntExtra("pid", substitute.categoryId);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
