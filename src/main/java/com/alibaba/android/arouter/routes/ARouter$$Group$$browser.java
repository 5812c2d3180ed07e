/*
 * Registers the in-app browser so that routing to "/browser/activity" opens BrowserActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.browser.BrowserActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "browser" group: the in-app browser, with one activity.
 */
public class ARouter$$Group$$browser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map gives each injected field's kind. mWebUrl is a string (8) and mIsFromSplash a
    // boolean (0), the same codes the Autowired injector in this tree reads with getStringExtra
    // and getBooleanExtra.
    atlas.put("/browser/activity", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/browser/activity", "browser", new HashMap<String, Integer>() {{put("mWebUrl", 8); put("mIsFromSplash", 0); }}, -1, Integer.MIN_VALUE));
  }
}
