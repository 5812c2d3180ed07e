/*
 * Adds one activity route for RechargeActivity, with key, path and group all "recharge", and
 * declares one parameter for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.recharge.RechargeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$recharge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // mStartEntrance is the only parameter and carries type code 8. The name is kept with its m
    // prefix exactly as written.
    atlas.put("/recharge/activity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/recharge/activity", "recharge", new HashMap<String, Integer>() {{put("mStartEntrance", 8); }}, -1, Integer.MIN_VALUE));
  }
}
