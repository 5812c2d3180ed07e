package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.sylaza.caa65eb4ac.activity.vip_permission.DalroViaActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table for the "DalroVia" group. No screen of this group stands in the tree yet; its
 * routes are put here as their classes are written.
 */
public class ARouter$$Group$$DalroVia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/DalroVia/activity", RouteMeta.build(RouteType.ACTIVITY, DalroViaActivity.class, "/dalrovia/activity", "dalrovia", null, -1, Integer.MIN_VALUE));
  }
}
