package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.app.client.activity.about.AboutActivity;

import java.util.Map;

/**
 * Route table for the "about" group. No screen of this group stands in the tree yet; its
 * routes are put here as their classes are written.
 */
public class ARouter$$Group$$about implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/about/activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/about/activity", "about", null, -1, Integer.MIN_VALUE));
  }
}
