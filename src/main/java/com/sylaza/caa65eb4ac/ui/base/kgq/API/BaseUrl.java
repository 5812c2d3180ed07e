package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import rxhttp.wrapper.param.RxHttp;

public class BaseUrl {
    public static String baseUrl = "";

    // RxHttp puts the relative /gz/... paths below after the host held here (the field RxHttp's
    // @DefaultDomain names), read at the time each request is sent.
    static {
        RxHttp.setDefaultDomain(() -> baseUrl);
    }
    public static String getApiUrlList = "/gz/initialize/getApiUrlList";
    public static String streamMatches = "/gz/live/sports";
    public static String calendarMatch = "/gz/live/calendarMatch";
    public static String calendarGameMatch = "/gz/game/calendarMatch";
    public static String getLiveChannel = "/gz/live/channel";
    public static String getGameMatch = "/gz/game/match";
    public static String livingTotal = "/gz/live/livingTotal";
    public static String gameDetail = "/gz/game/detail";

    public static String liveDetail = "/gz/live/detail";
    public static String liveInformation = "/gz/live/information";
    public static String liveStatistics = "/gz/live/statistics";
    public static String liveSituation = "/gz/live/situation";


}
