/*
 * Adds one parameterless activity route for QmBookReadHistoryActivity. Its map key keeps the camel
 * case "/qmBookReadHistory/activity", while the stored path and the group "qmbookreadhistory" are
 * fully lowercased, so the key and path differ only in case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QmBookReadHistoryActivity;

import java.util.Map;

public class ARouter$$Group$$qmBookReadHistory implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qmBookReadHistory/activity", RouteMeta.build(RouteType.ACTIVITY, QmBookReadHistoryActivity.class, "/qmbookreadhistory/activity", "qmbookreadhistory", null, -1, Integer.MIN_VALUE));
  }
}
