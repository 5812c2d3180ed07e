/*
 * Builds the top-level index from group name to the class that registers that group's routes. Each
 * value is a class, not an instance, so no group is created or filled here. The group classes
 * above, such as topic, welfare and videoRecommend, are among the values, and their atlas keys
 * begin with the same mixed-case segment as their root key. loadInto only fills the map passed in
 * and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The fifty-four entries all use distinct keys, so none overwrites another; under Map.put,
    // adding a group under an existing name would replace the earlier class.
    routes.put("USDrama", ARouter$$Group$$USDrama.class);
    routes.put("DalroVia", ARouter$$Group$$DalroVia.class);
    routes.put("about", ARouter$$Group$$about.class);
    routes.put("ad", ARouter$$Group$$ad.class);
    routes.put("advertisement", ARouter$$Group$$advertisement.class);
    routes.put("beanTopic", ARouter$$Group$$beanTopic.class);
    routes.put("browser", ARouter$$Group$$browser.class);
    routes.put("collection", ARouter$$Group$$collection.class);
    routes.put("discovery", ARouter$$Group$$discovery.class);
    routes.put("download", ARouter$$Group$$download.class);
    routes.put("feedback", ARouter$$Group$$feedback.class);
    routes.put("followAndFans", ARouter$$Group$$followAndFans.class);
    routes.put("game", ARouter$$Group$$game.class);
    routes.put("helpCenter", ARouter$$Group$$helpCenter.class);
    routes.put("history", ARouter$$Group$$history.class);
    routes.put("homepage", ARouter$$Group$$homepage.class);
    routes.put("hottest", ARouter$$Group$$hottest.class);
    routes.put("kgq", ARouter$$Group$$kgq.class);
    routes.put("king", ARouter$$Group$$king.class);
    routes.put("language", ARouter$$Group$$language.class);
    routes.put("localPlayer", ARouter$$Group$$localPlayer.class);
    routes.put("more", ARouter$$Group$$more.class);
    routes.put("music", ARouter$$Group$$music.class);
    routes.put("myUpload", ARouter$$Group$$myUpload.class);
    routes.put("networkTest", ARouter$$Group$$networkTest.class);
    routes.put("notice", ARouter$$Group$$notice.class);
    routes.put("orderList", ARouter$$Group$$orderList.class);
    routes.put("payConfirm", ARouter$$Group$$payConfirm.class);
    routes.put("paySuccess", ARouter$$Group$$paySuccess.class);
    routes.put("player", ARouter$$Group$$player.class);
    routes.put("profilePic", ARouter$$Group$$profilePic.class);
    routes.put("qmBookReadHistory", ARouter$$Group$$qmBookReadHistory.class);
    routes.put("qmBookShelf", ARouter$$Group$$qmBookShelf.class);
    routes.put("recharge", ARouter$$Group$$recharge.class);
    routes.put("recommend", ARouter$$Group$$recommend.class);
    routes.put("requestpiece", ARouter$$Group$$requestpiece.class);
    routes.put("screenVideo", ARouter$$Group$$screenVideo.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("setPhone", ARouter$$Group$$setPhone.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("short", ARouter$$Group$$short.class);
    routes.put("solve", ARouter$$Group$$solve.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    routes.put("swap", ARouter$$Group$$swap.class);
    routes.put("today", ARouter$$Group$$today.class);
    // Root keys keep the case of the first segment of each group's atlas keys, for example
    // topicVideoList here and /topicVideoList/activity, not the lower-cased group stored inside
    // RouteMeta.
    routes.put("topic", ARouter$$Group$$topic.class);
    routes.put("topicVideoList", ARouter$$Group$$topicVideoList.class);
    routes.put("userCenter", ARouter$$Group$$userCenter.class);
    routes.put("userinfo", ARouter$$Group$$userinfo.class);
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("videoRecommend", ARouter$$Group$$videoRecommend.class);
    routes.put("webProgram", ARouter$$Group$$webProgram.class);
    // A group must appear here for its class to be reachable from this index; welfare, the last
    // entry, covers both welfare activity routes.
    routes.put("welfare", ARouter$$Group$$welfare.class);
  }
}
