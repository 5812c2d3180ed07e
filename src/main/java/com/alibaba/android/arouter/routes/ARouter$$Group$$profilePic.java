/*
 * Adds one activity route for ProfilePicActivity with a single parameter. The key
 * "/profilePic/activity" keeps its capital P, while the path and group stored in the RouteMeta are
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.media.app.activity.profilepic.ProfilePicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$profilePic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // picUrl is the only declared parameter and is tagged with type code 8.
    atlas.put("/profilePic/activity", RouteMeta.build(RouteType.ACTIVITY, ProfilePicActivity.class, "/profilepic/activity", "profilepic", new HashMap<String, Integer>() {{put("picUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
