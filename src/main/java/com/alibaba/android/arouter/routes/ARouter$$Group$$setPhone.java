/*
 * Adds one activity route for SetPhoneActivity with five parameters. The key keeps
 * "/setPhone/activity" while the path and group are stored lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$setPhone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // currentPhone, code, phone, state and title all use type code 8, so all five parameters share
    // one declared type.
    atlas.put("/setPhone/activity", RouteMeta.build(RouteType.ACTIVITY, SetPhoneActivity.class, "/setphone/activity", "setphone", new HashMap<String, Integer>() {{put("currentPhone", 8); put("code", 8); put("phone", 8); put("state", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
