/*
 * Copies the launching Intent's extras into the matching fields of the LocalPlayerActivity passed
 * to inject. ARouter calls it through ISyringe when the activity runs ARouter inject in
 * beforeSetContentView.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalPlayerActivity substitute = (LocalPlayerActivity)target;
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.videoItemName = substitute.getIntent().getStringExtra("videoItemName");
    substitute.localUrl = substitute.getIntent().getStringExtra("localUrl");
    substitute.localName = substitute.getIntent().getStringExtra("localName");
    // Numeric extras fall back to the field's current value, so a missing "position" leaves
    // startPosition unchanged. The keys "position" and "pos" differ from the field names they
    // fill.
    substitute.startPosition = substitute.getIntent().getLongExtra("position", substitute.startPosition);
    substitute.startIndex = substitute.getIntent().getIntExtra("pos", substitute.startIndex);
    substitute.isEncryption = substitute.getIntent().getStringExtra("isEncryption");
  }
}
