/*
 * Adds one activity route for NoticeActivity with no parameter map. Its key, stored path and group
 * "notice" all use the same lowercase text, so no casing differs between key and metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.notice.NoticeActivity;

import java.util.Map;

public class ARouter$$Group$$notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/notice/activity", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/notice/activity", "notice", null, -1, Integer.MIN_VALUE));
  }
}
