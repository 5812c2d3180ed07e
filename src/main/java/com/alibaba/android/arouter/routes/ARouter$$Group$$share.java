/*
 * Registers four destinations in the group "share": three activities and one fragment. Two of the
 * activity routes share the "/share/activity" prefix, and SharePageActivity comes from a different
 * package than the other three classes while still being filed under the same group. Only the
 * QR-code route declares a parameter, and mixed-case keys are stored with lowercased paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.share.InviteHistoryActivity;
import com.sylaza.caa65eb4ac.activity.share.QRCodeActivity;
import com.sylaza.caa65eb4ac.activity.share.ShareFragment;
import com.sylaza.caa65eb4ac.activity.sharepage.SharePageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/activity", RouteMeta.build(RouteType.ACTIVITY, SharePageActivity.class, "/share/activity", "share", null, -1, Integer.MIN_VALUE));
    // The key ends in "qrCode", but the stored path ends in "qrcode". It takes one parameter, url,
    // tagged with type code 8.
    atlas.put("/share/activity/qrCode", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/share/activity/qrcode", "share", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // This entry is typed FRAGMENT, so ShareFragment is registered as a fragment destination,
    // unlike the other three share routes, which are activities.
    atlas.put("/share/fragment", RouteMeta.build(RouteType.FRAGMENT, ShareFragment.class, "/share/fragment", "share", null, -1, Integer.MIN_VALUE));
    atlas.put("/share/inviteHistory/activity", RouteMeta.build(RouteType.ACTIVITY, InviteHistoryActivity.class, "/share/invitehistory/activity", "share", null, -1, Integer.MIN_VALUE));
  }
}
