/*
 * Registers the topic group's single route, mapping /topic/activity to BeanTopicActivity as an
 * activity destination with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.beantopic.BeanTopicActivity;

import java.util.Map;

public class ARouter$$Group$$topic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means no extras are typed for this route, and the group name topic
    // matches its root key exactly.
    atlas.put("/topic/activity", RouteMeta.build(RouteType.ACTIVITY, BeanTopicActivity.class, "/topic/activity", "topic", null, -1, Integer.MIN_VALUE));
  }
}
