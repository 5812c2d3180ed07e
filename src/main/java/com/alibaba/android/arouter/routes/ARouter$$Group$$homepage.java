package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;

import java.util.Map;

/**
 * Route table for the "homepage" group: the home screen with its bottom tabs, opened by the ad
 * screen once the splash ad ends or is skipped.
 */
public class ARouter$$Group$$homepage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homepage/activity", RouteMeta.build(RouteType.ACTIVITY, HomepageActivity.class, "/homepage/activity", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
