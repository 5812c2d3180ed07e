/*
 * Adds one parameterless activity route for NetworkTestActivity. The atlas key
 * "/networkTest/activity" is mixed case, whereas the RouteMeta stores the lowercase path
 * "/networktest/activity" and the group "networktest".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.app.activity.network_test.NetworkTestActivity;

import java.util.Map;

public class ARouter$$Group$$networkTest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/networkTest/activity", RouteMeta.build(RouteType.ACTIVITY, NetworkTestActivity.class, "/networktest/activity", "networktest", null, -1, Integer.MIN_VALUE));
  }
}
