/*
 * Adds one activity route for MicroVideoNewActivity at the three-segment path
 * "/short/micro/video". The group "short" is taken from the first segment, and the key and path
 * have identical casing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$short implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // vodId, playChannel and entrance carry code 8, while isFir carries 0, so isFir is declared
    // with a different type from the other three.
    atlas.put("/short/micro/video", RouteMeta.build(RouteType.ACTIVITY, MicroVideoNewActivity.class, "/short/micro/video", "short", new HashMap<String, Integer>() {{put("vodId", 8); put("playChannel", 8); put("isFir", 0); put("entrance", 8); }}, -1, Integer.MIN_VALUE));
  }
}
