/*
 * Registers the follow and fans list activity together with the four extras its injector fills.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.core.client.activity.follow_and_fans_list.FollowAndFansActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "followAndFans" group: the follow and fans lists, with one activity.
 */
public class ARouter$$Group$$followAndFans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital A, but the stored path and group are lower case. Map lookups are
    // case-sensitive, so callers must spell the path as the key does. userId and userType are
    // strings, isMy is a boolean and currentPage is an int.
    atlas.put("/followAndFans/activity", RouteMeta.build(RouteType.ACTIVITY, FollowAndFansActivity.class, "/followandfans/activity", "followandfans", new HashMap<String, Integer>() {{put("userId", 8); put("userType", 8); put("isMy", 0); put("currentPage", 3); }}, -1, Integer.MIN_VALUE));
  }
}
