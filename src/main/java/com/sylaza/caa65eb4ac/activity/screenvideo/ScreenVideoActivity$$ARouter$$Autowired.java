/*
 * Copies the route's string extras tid, title, tag, tagName and channelName into the matching
 * public fields of a ScreenVideoActivity. The activity runs it through ARouter.inject in
 * beforeSetContentView.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreenVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScreenVideoActivity substitute = (ScreenVideoActivity)target;
    // getStringExtra returns null for a missing key, so an absent extra leaves the field null; for
    // channelName this replaces its empty-string default.
    substitute.tid = substitute.getIntent().getStringExtra("tid");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.tagName = substitute.getIntent().getStringExtra("tagName");
    substitute.channelName = substitute.getIntent().getStringExtra("channelName");
  }
}
