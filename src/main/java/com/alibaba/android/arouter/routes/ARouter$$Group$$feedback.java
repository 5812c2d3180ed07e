package com.alibaba.android.arouter.routes;

import com.sylaza.caa65eb4ac.activity.feedback.FeedbackActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "feedback" group. No screen of this group stands in the tree yet; its
 * routes are put here as their classes are written.
 */
public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feedback/activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/feedback/activity", "feedback", new HashMap<String, Integer>() {{put("vodId", 8); put("type", 3); put("videoItemName", 8); put("entrance", 8); }}, -1, Integer.MIN_VALUE));
  }
}
