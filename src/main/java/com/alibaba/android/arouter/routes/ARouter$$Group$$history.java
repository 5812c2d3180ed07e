package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.history.HistoryActivity;

import java.util.Map;

/**
 * Route table for the "history" group: the watch history. No caller in the tree names its path;
 * "/history/activity" follows the other groups' "/group/activity" form.
 */
public class ARouter$$Group$$history implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/history/activity", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/history/activity", "history", null, -1, Integer.MIN_VALUE));
  }
}
