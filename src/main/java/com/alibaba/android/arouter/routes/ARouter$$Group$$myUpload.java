/*
 * Adds one activity route for MyUploadActivity, with no parameters. The map key
 * "/myUpload/activity" keeps its capital U while the stored path and group are lowercase, so a
 * lookup by key must match the key's casing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.myupload.MyUploadActivity;

import java.util.Map;

public class ARouter$$Group$$myUpload implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/myUpload/activity", RouteMeta.build(RouteType.ACTIVITY, MyUploadActivity.class, "/myupload/activity", "myupload", null, -1, Integer.MIN_VALUE));
  }
}
