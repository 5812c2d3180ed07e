/*
 * Copies the launch extras into the activity's routed fields when the router injects it from
 * beforeSetContentView. playChannel, vodId and entrance are read as strings, and isFirst comes
 * from key isFir with its current value as the default. A missing string extra writes null,
 * replacing a field default such as entrance's.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MicroVideoNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity substitute = (com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity)target;
    substitute.playChannel = substitute.getIntent().getStringExtra("playChannel");
    substitute.vodId = substitute.getIntent().getStringExtra("vodId");
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFir", substitute.isFirst);
    substitute.entrance = substitute.getIntent().getStringExtra("entrance");
  }
}
