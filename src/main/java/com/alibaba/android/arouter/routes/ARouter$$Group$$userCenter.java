/*
 * Registers one fragment route, /userCenter/fragment, whose destination is NewUserCenterFragment
 * rather than an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletor.client.activity.usercenter.NewUserCenterFragment;

import java.util.Map;

public class ARouter$$Group$$userCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT marks the destination as a fragment class; no parameters are declared,
    // and the stored path and group are lower-case forms of the key.
    atlas.put("/userCenter/fragment", RouteMeta.build(RouteType.FRAGMENT, NewUserCenterFragment.class, "/usercenter/fragment", "usercenter", null, -1, Integer.MIN_VALUE));
  }
}
