package pagejump;

import com.sylaza.caa65eb4ac.javabean.BannerTopicBean;
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

/**
 * The page-jump values that IPageJumpBean gives a bean which does not hold them itself. A bean
 * hands itself in and gets the interface's default back: no id, video, router, download, target
 * name, topic or web address (null). The short names (id, vodId, ...) are the same defaults under
 * the names some beans call.
 */
public final class JumpRouter {

    private JumpRouter() {
    }

    public static String getId(IPageJumpBean bean) {
        return null;
    }

    public static String getVodId(IPageJumpBean bean) {
        return null;
    }

    public static String getTargetName(IPageJumpBean bean) {
        return null;
    }

    public static String getAndroidRouter(IPageJumpBean bean) {
        return null;
    }

    public static String getDownloadUrl(IPageJumpBean bean) {
        return null;
    }

    public static BannerTopicBean getTopicRouter(IPageJumpBean bean) {
        return null;
    }

    public static String getVideoType(IPageJumpBean bean) {
        return null;
    }

    public static String getWebUrl(IPageJumpBean bean) {
        return null;
    }

    public static String id(IPageJumpBean bean) {
        return getId(bean);
    }

    public static String vodId(IPageJumpBean bean) {
        return getVodId(bean);
    }

    public static String targetName(IPageJumpBean bean) {
        return getTargetName(bean);
    }

    public static String androidRouter(IPageJumpBean bean) {
        return getAndroidRouter(bean);
    }

    public static String downloadUrl(IPageJumpBean bean) {
        return getDownloadUrl(bean);
    }

    public static BannerTopicBean topicRouter(IPageJumpBean bean) {
        return getTopicRouter(bean);
    }

    public static String videoType(IPageJumpBean bean) {
        return getVideoType(bean);
    }
}
