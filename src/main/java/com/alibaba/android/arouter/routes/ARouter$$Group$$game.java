package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.client.game.GameHallActivity;

import java.util.Map;

/**
 * Route table for the "game" group: the game hall, with one activity and no injected extras.
 */
public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/game/GameHallActivity", RouteMeta.build(RouteType.ACTIVITY, GameHallActivity.class, "/game/gamehallactivity", "game", null, -1, Integer.MIN_VALUE));
  }
}
