/*
 * Adds one parameterless activity route for RequestPieceActivity. The key is already lowercase, so
 * the map key, the stored path "/requestpiece/activity" and the group "requestpiece" match
 * exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlavex.client.activity.requestpiece.RequestPieceActivity;

import java.util.Map;

public class ARouter$$Group$$requestpiece implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/requestpiece/activity", RouteMeta.build(RouteType.ACTIVITY, RequestPieceActivity.class, "/requestpiece/activity", "requestpiece", null, -1, Integer.MIN_VALUE));
  }
}
