/*
 * Adds one parameterless activity route for SettingActivity. Its key, stored path and group
 * "setting" are identical lowercase text, so lookups need no care about casing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletor.player.activity.setting.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/activity", "setting", null, -1, Integer.MIN_VALUE));
  }
}
