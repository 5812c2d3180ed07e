package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.collection.CollectionActivity;

import java.util.Map;

/**
 * Route table for the "collection" group: my collections, opened from the user centre's
 * collection row. "/collection/activity" follows the other groups' "/group/activity" form.
 */
public class ARouter$$Group$$collection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/collection/activity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/collection/activity", "collection", null, -1, Integer.MIN_VALUE));
  }
}
