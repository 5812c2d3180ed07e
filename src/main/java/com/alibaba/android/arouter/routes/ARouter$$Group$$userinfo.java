/*
 * Registers the userinfo group's one activity route, pointing /userinfo/activity at
 * UserInfoActivity with two declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$userinfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both userType and userId get type code 8 in the parameter map; this key is already all lower
    // case, so it matches the stored path exactly.
    atlas.put("/userinfo/activity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/userinfo/activity", "userinfo", new HashMap<String, Integer>() {{put("userType", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
