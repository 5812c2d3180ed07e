/*
 * Registers the local player activity and the seven extras it takes for a downloaded file.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.localplayer.LocalPlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "localPlayer" group: the local player for downloaded videos.
 */
public class ARouter$$Group$$localPlayer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five extras are strings (8), isEncryption among them, so that flag arrives as text and not
    // as a boolean. pos is an int (3), while position has a different kind code (4), so the two
    // are not interchangeable.
    atlas.put("/localPlayer/activity", RouteMeta.build(RouteType.ACTIVITY, LocalPlayerActivity.class, "/localplayer/activity", "localplayer", new HashMap<String, Integer>() {{put("videoId", 8); put("videoItemName", 8); put("localUrl", 8); put("localName", 8); put("position", 4); put("pos", 3); put("isEncryption", 8); }}, -1, Integer.MIN_VALUE));
  }
}
