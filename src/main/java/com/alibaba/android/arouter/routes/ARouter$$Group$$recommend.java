/*
 * Adds one activity route for RecommendVideoActivity under the group "recommend". It declares five
 * parameters that use three different type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.synovio.video.activity.recommend.RecommendVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$recommend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // playChannel, channelName and title share code 8, vodPid has 3 and isVipPage has 0, so three
    // distinct declared types appear in this single parameter map.
    atlas.put("/recommend/activity", RouteMeta.build(RouteType.ACTIVITY, RecommendVideoActivity.class, "/recommend/activity", "recommend", new HashMap<String, Integer>() {{put("playChannel", 8); put("vodPid", 3); put("channelName", 8); put("title", 8); put("isVipPage", 0); }}, -1, Integer.MIN_VALUE));
  }
}
