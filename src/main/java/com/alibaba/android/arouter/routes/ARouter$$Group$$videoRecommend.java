/*
 * Registers the single fragment route of the videoRecommend group, pointing
 * /videoRecommend/fragment at VideoRecommendFragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletor.core.activity.videorecommend.VideoRecommendFragment;

import java.util.Map;

public class ARouter$$Group$$videoRecommend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta carries the lower-cased path /videorecommend/fragment and group
    // videorecommend, while the atlas key keeps the capital R.
    atlas.put("/videoRecommend/fragment", RouteMeta.build(RouteType.FRAGMENT, VideoRecommendFragment.class, "/videorecommend/fragment", "videorecommend", null, -1, Integer.MIN_VALUE));
  }
}
