/*
 * Adds one activity route for PayConfirmActivity that declares a single parameter. The key keeps
 * the casing "/payConfirm/activity", while the stored path and the group "payconfirm" are
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.recharge.PayConfirmActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$payConfirm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map holds one entry, order_id, tagged with type code 8; the underscore name is
    // stored exactly as written.
    atlas.put("/payConfirm/activity", RouteMeta.build(RouteType.ACTIVITY, PayConfirmActivity.class, "/payconfirm/activity", "payconfirm", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
