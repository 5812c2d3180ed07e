/*
 * Adds one activity route for QmBookShelfActivity with no parameter map. The atlas key
 * "/qmBookShelf/activity" is camel case, but the RouteMeta records "/qmbookshelf/activity" under
 * group "qmbookshelf".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QmBookShelfActivity;

import java.util.Map;

public class ARouter$$Group$$qmBookShelf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qmBookShelf/activity", RouteMeta.build(RouteType.ACTIVITY, QmBookShelfActivity.class, "/qmbookshelf/activity", "qmbookshelf", null, -1, Integer.MIN_VALUE));
  }
}
