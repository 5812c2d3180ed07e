package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.download.DownloadOfflineActivity;

import java.util.Map;

/**
 * Route table for the "download" group: downloads, with the offline activity and no injected extras.
 */
public class ARouter$$Group$$download implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/download/offline/activity", RouteMeta.build(RouteType.ACTIVITY, DownloadOfflineActivity.class, "/download/offline/activity", "download", null, -1, Integer.MIN_VALUE));
  }
}
