/*
 * Adds one parameterless activity route for SwapActivity. Its key, path and group "swap" are all
 * the same lowercase text, so casing needs no special care.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elnenex.app.activity.swap.SwapActivity;

import java.util.Map;

public class ARouter$$Group$$swap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/swap/activity", RouteMeta.build(RouteType.ACTIVITY, SwapActivity.class, "/swap/activity", "swap", null, -1, Integer.MIN_VALUE));
  }
}
