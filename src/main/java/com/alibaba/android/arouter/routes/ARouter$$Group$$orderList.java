/*
 * Adds one activity route for OrderListActivity, with no parameters. The atlas key
 * "/orderList/activity" keeps a capital L, but the RouteMeta records the lowercased path
 * "/orderlist/activity" under group "orderlist".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.recharge.OrderListActivity;

import java.util.Map;

public class ARouter$$Group$$orderList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/orderList/activity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/orderlist/activity", "orderlist", null, -1, Integer.MIN_VALUE));
  }
}
