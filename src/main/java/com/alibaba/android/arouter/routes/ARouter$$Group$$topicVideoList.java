/*
 * Adds one activity route to the atlas, sending /topicVideoList/activity to TopicVideoListActivity
 * and declaring a single typed parameter named tag.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletor.main.activity.topicvideolist.TopicVideoListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$topicVideoList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key keeps its mixed case, but the path and group stored in the RouteMeta are lower
    // case, so the two strings are not interchangeable; the anonymous HashMap gives tag type code
    // 8.
    atlas.put("/topicVideoList/activity", RouteMeta.build(RouteType.ACTIVITY, TopicVideoListActivity.class, "/topicvideolist/activity", "topicvideolist", new HashMap<String, Integer>() {{put("tag", 8); }}, -1, Integer.MIN_VALUE));
  }
}
