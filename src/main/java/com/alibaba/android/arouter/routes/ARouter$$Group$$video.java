/*
 * Maps /video/fragment to VideoFragment as the only route in the video group, with no declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletor.core.activity.video.VideoFragment;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group are identical to the key and the root entry, so no case difference
    // arises here.
    atlas.put("/video/fragment", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/video/fragment", "video", null, -1, Integer.MIN_VALUE));
  }
}
