/*
 * Adds one activity route for SearchActivity under the group "search", and declares three
 * parameters for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.search.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // searchType is tagged 3, while searchWord and searchEntrance share 8, so the first parameter
    // is declared with a different type from the other two.
    atlas.put("/search/activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/activity", "search", new HashMap<String, Integer>() {{put("searchType", 3); put("searchWord", 8); put("searchEntrance", 8); }}, -1, Integer.MIN_VALUE));
  }
}
