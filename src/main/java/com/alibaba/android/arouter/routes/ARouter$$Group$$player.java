/*
 * Adds one activity route for PlayerActivity whose key, path and group all read "player", and
 * declares six named parameters for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // vodId, playChannel, historyTitle, channelName, movieViewEntrance and videoDegree all carry
    // type code 8, so these six parameters share one declared type.
    atlas.put("/player/activity", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/player/activity", "player", new HashMap<String, Integer>() {{put("vodId", 8); put("playChannel", 8); put("historyTitle", 8); put("channelName", 8); put("movieViewEntrance", 8); put("videoDegree", 8); }}, -1, Integer.MIN_VALUE));
  }
}
