package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.solletor.core.activity.videorecommend.KingKongMoveListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "king" group: the king-kong film list, with its pid and targetName
 * extras as strings.
 */
public class ARouter$$Group$$king implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/king/kong/activity", RouteMeta.build(RouteType.ACTIVITY, KingKongMoveListActivity.class, "/king/kong/activity", "king", new HashMap<String, Integer>() {{put("pid", 8); put("targetName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
