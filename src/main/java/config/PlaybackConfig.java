package config;

/**
 * 播放参数：启动时从参数接口取得的播放 key 与 referer，供播放地址使用。
 */
public class PlaybackConfig {

    public static String appPlayKey;
    public static String appPlayRef;
}
