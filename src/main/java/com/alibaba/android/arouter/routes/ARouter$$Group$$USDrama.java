/*
 * Registers the US-drama screens in ARouter's table for this group: the channel screen, a type
 * list and a player. Each route maps its path to an activity class and names the extras that
 * screen reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorrarex.app.activity.us_drama.USDramaActivity;
import com.lorrarex.app.activity.us_drama.USDramaPlayerActivity;
import com.lorrarex.app.activity.us_drama.USDramaTypeListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "USDrama" group: US-drama screens: the channel list, one type's list and the player.
 */
public class ARouter$$Group$$USDrama implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/USDrama/activity", RouteMeta.build(RouteType.ACTIVITY, USDramaActivity.class, "/usdrama/activity", "usdrama", null, -1, Integer.MIN_VALUE));
    // In ARouter's type codes 8 marks a String extra, so showId, title and channelName travel as
    // strings, as do the player's vodId, type and videoName below.
    atlas.put("/USDrama/list/activity", RouteMeta.build(RouteType.ACTIVITY, USDramaTypeListActivity.class, "/usdrama/list/activity", "usdrama", new HashMap<String, Integer>() {{put("showId", 8); put("title", 8); put("channelName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/USDrama/player/activity", RouteMeta.build(RouteType.ACTIVITY, USDramaPlayerActivity.class, "/usdrama/player/activity", "usdrama", new HashMap<String, Integer>() {{put("vodId", 8); put("type", 8); put("videoName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
