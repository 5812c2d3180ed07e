/*
 * Adds one parameterless activity route for PaySuccessActivity. The atlas key
 * "/paySuccess/activity" is mixed case, while the stored path "/paysuccess/activity" and the group
 * "paysuccess" are lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.recharge.PaySuccessActivity;

import java.util.Map;

public class ARouter$$Group$$paySuccess implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/paySuccess/activity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/paysuccess/activity", "paysuccess", null, -1, Integer.MIN_VALUE));
  }
}
