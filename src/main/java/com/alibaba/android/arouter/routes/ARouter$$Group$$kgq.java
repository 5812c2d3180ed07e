/*
 * Registers the kgq group's match video player together with its four launch extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "kgq" group: the sports screens, with the match video player.
 */
public class ARouter$$Group$$kgq implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // game_type, mid and match_id are ints (3) and isEsports is a boolean (0). The key keeps
    // "gameVideo" in mixed case while the stored path is lower case, so callers must use the key's
    // spelling.
    atlas.put("/kgq/details/gameVideo", RouteMeta.build(RouteType.ACTIVITY, GameVideoPlayActivity.class, "/kgq/details/gamevideo", "kgq", new HashMap<String, Integer>() {{put("game_type", 3); put("mid", 3); put("match_id", 3); put("isEsports", 0); }}, -1, Integer.MIN_VALUE));
  }
}
