/*
 * Registers /webProgram/activity to open WebProgramActivity, declaring one parameter, webUrl, in
 * the route's parameter type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.client.activity.webprogram.WebProgramActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$webProgram implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // webUrl is recorded with type code 8; as in the other mixed-case groups, the stored path and
    // group are lower case while the atlas key is not.
    atlas.put("/webProgram/activity", RouteMeta.build(RouteType.ACTIVITY, WebProgramActivity.class, "/webprogram/activity", "webprogram", new HashMap<String, Integer>() {{put("webUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
