package app.adapter2;

import com.sylaza.caa65eb4ac.javabean.LikeDisLikeBean;
import com.sylaza.caa65eb4ac.javabean.RealUrlBean;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sylaza.caa65eb4ac.javabean.VideoInfoBean;
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean;

import java.util.List;

/**
 * The long-video player screen as PlayerPresenter sees it: the episode being selected and played,
 * its real play url, and the comment list.
 */
public interface PlayerView {

    void showVideoInfo(VideoInfoBean info);

    void showVideoInfoFailed(String message);

    /** The video's lines (sources) and collect state. */
    void showLines(VideoUrlBean bean);

    /** The episodes of the line being shown. */
    void showEpisodes(List<UrlBean> list);

    /** The episode at this position of the current line became the selected one. */
    void onEpisodeSelected(int position);

    /** This episode is about to play (force: even when it is the one already playing). */
    void onUrlSelected(UrlBean urlBean, boolean force, boolean checkTaskStatus);

    /** The real url of the episode at this position is ready to play. */
    void playRealUrl(RealUrlBean realUrl, int position, String title);

    void onPlayUrlFailed(String message);

    /** A page of comments; first tells whether it replaces the list. */
    void showComments(List<VideoCommentTreeBean> comments, boolean first, boolean hasMore);

    void onCommentsFailed(String message);

    void onReplySubmitted(VideoCommentTreeBean comment);

    void onReplyFailed(String message);

    /** A like or dislike of this comment went through: its new counts and the viewer's vote. */
    void onCommentVoted(String commentId, LikeDisLikeBean bean);

    /** The replies under this comment, for the reply pane. */
    void showReplies(String commentId, List<VideoCommentTreeBean> replies);

    /** The video is now collected (or no longer). */
    void onCollectChanged(boolean collected);

    void onCollectFailed(String message);
}
