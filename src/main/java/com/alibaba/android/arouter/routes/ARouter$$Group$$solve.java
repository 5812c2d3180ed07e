/*
 * Adds one parameterless activity route for SolveActivity. Its key, stored path and group "solve"
 * use the same lowercase text, so none of them differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.client.main.activity.solve.SolveActivity;

import java.util.Map;

public class ARouter$$Group$$solve implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/solve/activity", RouteMeta.build(RouteType.ACTIVITY, SolveActivity.class, "/solve/activity", "solve", null, -1, Integer.MIN_VALUE));
  }
}
