/*
 * Adds one activity route for ScreenVideoActivity with five parameters. The key
 * "/screenVideo/activity" is mixed case, while the stored path and group are lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.screenvideo.ScreenVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$screenVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // channelName, tag, title, tagName and tid all carry type code 8, so every parameter of this
    // route has the same declared type.
    atlas.put("/screenVideo/activity", RouteMeta.build(RouteType.ACTIVITY, ScreenVideoActivity.class, "/screenvideo/activity", "screenvideo", new HashMap<String, Integer>() {{put("channelName", 8); put("tag", 8); put("title", 8); put("tagName", 8); put("tid", 8); }}, -1, Integer.MIN_VALUE));
  }
}
