package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.ad.AdActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "ad" group: the splash ad screen, opened with isSplash (a boolean, 0).
 */
public class ARouter$$Group$$ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ad/activity", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/ad/activity", "ad", new HashMap<String, Integer>() {{put("isSplash", 0); }}, -1, Integer.MIN_VALUE));
  }
}
