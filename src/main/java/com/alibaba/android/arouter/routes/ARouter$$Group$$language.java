package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.language.SetLanguageActivity;

import java.util.Map;

/**
 * Route table for the "language" group: the language setting, with one activity and no injected extras.
 */
public class ARouter$$Group$$language implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/language/activity", RouteMeta.build(RouteType.ACTIVITY, SetLanguageActivity.class, "/language/activity", "language", null, -1, Integer.MIN_VALUE));
  }
}
