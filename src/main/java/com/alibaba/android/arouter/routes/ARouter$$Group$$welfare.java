/*
 * Fills the atlas with the welfare group's two activity routes, the main welfare screen and the
 * invite-code commit screen, neither with declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.client.app.activity.welfare.CommitInviteCodeActivity;
import com.client.app.activity.welfare.WelfareActivity;

import java.util.Map;

public class ARouter$$Group$$welfare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/welfare/activity", RouteMeta.build(RouteType.ACTIVITY, WelfareActivity.class, "/welfare/activity", "welfare", null, -1, Integer.MIN_VALUE));
    // Both entries share the group welfare, so one loadInto call adds them together; this key's
    // commitCode segment becomes commitcode in the stored path.
    atlas.put("/welfare/commitCode/activity", RouteMeta.build(RouteType.ACTIVITY, CommitInviteCodeActivity.class, "/welfare/commitcode/activity", "welfare", null, -1, Integer.MIN_VALUE));
  }
}
