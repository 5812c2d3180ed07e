/*
 * Registers the five routes of the discovery tab. Two are fragment routes, which ARouter hands
 * back as instances instead of starting. The other three are list activities that all take the
 * same pid and title extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoveryFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoveryMoreActivity;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoveryRecommendFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.activity.DiscoverMorePlayActivity;
import com.sylaza.caa65eb4ac.activity.discoveryset.activity.DiscoveryMoreCateVideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "discovery" group: the discovery tab: two fragments and three list activities.
 */
public class ARouter$$Group$$discovery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route: navigating to it returns a new DiscoveryFragment rather than starting a
    // screen. It takes no injected extras.
    atlas.put("/discovery/fragment", RouteMeta.build(RouteType.FRAGMENT, DiscoveryFragment.class, "/discovery/fragment", "discovery", null, -1, Integer.MIN_VALUE));
    // pid is read as an int (3) and title as a string (8). The next two routes repeat this pair,
    // so a caller opening any of the three lists passes the same two extras.
    atlas.put("/discovery/more/activity", RouteMeta.build(RouteType.ACTIVITY, DiscoveryMoreActivity.class, "/discovery/more/activity", "discovery", new HashMap<String, Integer>() {{put("pid", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/morecatevideo/activity", RouteMeta.build(RouteType.ACTIVITY, DiscoveryMoreCateVideoActivity.class, "/discovery/morecatevideo/activity", "discovery", new HashMap<String, Integer>() {{put("pid", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/discovery/moreplay/activity", RouteMeta.build(RouteType.ACTIVITY, DiscoverMorePlayActivity.class, "/discovery/moreplay/activity", "discovery", new HashMap<String, Integer>() {{put("pid", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // This path has no "/fragment" suffix, unlike the other fragment route, so callers must use
    // this exact string.
    atlas.put("/discovery/recommend", RouteMeta.build(RouteType.FRAGMENT, DiscoveryRecommendFragment.class, "/discovery/recommend", "discovery", null, -1, Integer.MIN_VALUE));
  }
}
