/*
 * Injects ARouter values into a MusicAlbumMoreActivity by copying its launch Intent's String
 * extras "moduleId" and "moduleTitle" into the matching fields.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MusicAlbumMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicAlbumMoreActivity substitute = (MusicAlbumMoreActivity)target;
    // getStringExtra gives null for an absent extra; parseIntentExtras trims such nulls to empty
    // strings.
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.moduleTitle = substitute.getIntent().getStringExtra("moduleTitle");
  }
}
