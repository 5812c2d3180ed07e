/*
 * Registers the help centre's two activities: the question list and the page for a single
 * question.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.helpcenter.HelpCenterActivity;
import com.sylaza.caa65eb4ac.activity.helpcenter.QuestionDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "helpCenter" group: the help centre: the question list and one question's answer.
 */
public class ARouter$$Group$$helpCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "helpCenter" in mixed case, while the stored path and group are lower case. A
    // lookup only matches the key's exact spelling.
    atlas.put("/helpCenter/activity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/helpcenter/activity", "helpcenter", null, -1, Integer.MIN_VALUE));
    // The detail page receives the question and its answer text as two string extras (8), and it
    // takes nothing else.
    atlas.put("/helpCenter/detail/activity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/helpcenter/detail/activity", "helpcenter", new HashMap<String, Integer>() {{put("question", 8); put("answer", 8); }}, -1, Integer.MIN_VALUE));
  }
}
