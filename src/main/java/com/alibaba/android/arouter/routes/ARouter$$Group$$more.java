/*
 * Registers the short-video "more" list activity, whose only extra is playChannel.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletor.app.activity.shortvideo.more.MoreShortVideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "more" group: the short-video "more" list, with one activity.
 */
public class ARouter$$Group$$more implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // playChannel is a string (8). The path has four segments, but the stored group is "more", its
    // first segment, and that group is the one this table loads.
    atlas.put("/more/short/video/activity", RouteMeta.build(RouteType.ACTIVITY, MoreShortVideoActivity.class, "/more/short/video/activity", "more", new HashMap<String, Integer>() {{put("playChannel", 8); }}, -1, Integer.MIN_VALUE));
  }
}
