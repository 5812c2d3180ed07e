/*
 * Copies launch parameters onto a PlayerActivity. inject casts the target and reads six string
 * extras from its Intent into fields named like their keys. It must therefore run after the
 * activity has its Intent and before those fields are read.
 */
package com.sylaza.caa65eb4ac.activity.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter 的注解注入处理器：从 Intent 中读取参数并注入到 PlayerActivity。
 */
public class PlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayerActivity substitute = (PlayerActivity)target;
    // An extra that is absent leaves its field null.
    substitute.vodId = substitute.getIntent().getStringExtra("vodId");
    substitute.playChannel = substitute.getIntent().getStringExtra("playChannel");
    substitute.channelName = substitute.getIntent().getStringExtra("channelName");
    substitute.movieViewEntrance = substitute.getIntent().getStringExtra("movieViewEntrance");
    substitute.historyTitle = substitute.getIntent().getStringExtra("historyTitle");
    substitute.videoDegree = substitute.getIntent().getStringExtra("videoDegree");
  }
}
