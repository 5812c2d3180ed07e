/*
 * Adds one activity route for TodayUpdateActivity at the three-segment path
 * "/today/update/activity". The group is "today", taken from the first segment, and the route
 * takes no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.todayupdate.TodayUpdateActivity;

import java.util.Map;

public class ARouter$$Group$$today implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/today/update/activity", RouteMeta.build(RouteType.ACTIVITY, TodayUpdateActivity.class, "/today/update/activity", "today", null, -1, Integer.MIN_VALUE));
  }
}
