package com.sylaza.caa65eb4ac.activity.player;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.event.CollectEvent;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import session.SessionManager;

/**
 * Presenter of the long-video player: picks the episode (from the episode pager or the cast
 * dialog), fetches its real url and plays it, and loads and posts comments through PlayerModel.
 */
public class PlayerPresenter extends PlayerContract$Presenter<PlayerModel> {

    private static final int COMMENT_PAGE_SIZE = 10;
    /** Replies shown under each comment of the tree. */
    private static final String COMMENT_REPLY_LIMIT = "3";

    private final List<UrlBean> episodes = new ArrayList<>();
    private UrlBean currentUrl;
    private int currentPosition;
    private int commentPage = 1;
    /** "1" sorts comments by likes, "0" newest first. */
    private String commentSort = "0";
    /** Bumped whenever the comment list starts again, so older page loads are dropped. */
    private int commentGeneration;

    /** The video's details, recommendations and topics (playInfo). */
    public void loadVideoInfo(String vodId) {
        Map<String, String> params = new HashMap<>();
        params.put("vod_id", vodId);
        addDisposable(model.getVideoInfo(params).subscribe(info -> {
            if (view != null) view.showVideoInfo(info);
        }, e -> {
            if (view != null) view.showVideoInfoFailed(e.getMessage());
        }));
    }

    /** The video's lines (sources) and whether it is collected. */
    public void loadLines(String vodId) {
        addDisposable(model.getVideoUrl(vodId).subscribe(bean -> {
            if (view != null) view.showLines(bean);
        }, e -> {
            if (view != null) view.onPlayUrlFailed(e.getMessage());
        }));
    }

    /** The episodes of one line of the video. */
    public void loadEpisodes(String lineId, String vodId) {
        addDisposable(model.getUrlList(lineId, vodId).subscribe(list -> {
            setEpisodes(list);
            if (view != null) view.showEpisodes(list);
        }, e -> {
            if (view != null) view.onPlayUrlFailed(e.getMessage());
        }));
    }

    /** The episodes of the line being shown; positions index this list. */
    public void setEpisodes(List<UrlBean> list) {
        episodes.clear();
        if (list != null) {
            episodes.addAll(list);
        }
    }

    public List<UrlBean> getEpisodes() {
        return episodes;
    }

    public UrlBean getCurrentUrl() {
        return currentUrl;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void selectPosition(int position) {
        currentPosition = position;
        if (view != null) {
            view.onEpisodeSelected(position);
        }
    }

    /** The cast dialog picked an episode by its index. */
    public void selectEpisode(int index) {
        selectPosition(index);
    }

    /** The cast dialog switches to this episode. */
    public void switchEpisode(UrlBean urlBean, boolean force, boolean checkTaskStatus) {
        playUrl(urlBean, force, checkTaskStatus);
    }

    @Override
    public void playUrl(UrlBean urlBean, boolean force, boolean checkTaskStatus) {
        if (urlBean == null) {
            return;
        }
        if (!force && currentUrl != null && urlBean.getId() != null && urlBean.getId().equals(currentUrl.getId())) {
            return;
        }
        currentUrl = urlBean;
        int index = episodes.indexOf(urlBean);
        if (index >= 0) {
            currentPosition = index;
        }
        if (view != null) {
            view.onUrlSelected(urlBean, force, checkTaskStatus);
        }
        playVideo(urlBean);
    }

    @Override
    public void playVideo(UrlBean urlBean) {
        currentUrl = urlBean;
        String resolution = resolutionOf(urlBean);
        loadRealUrl(urlBean.getVurl_cloud_id(), resolution, urlBean.getVurl_id(), urlBean.getTitle(),
                currentPosition, urlBean.getVod_id());
    }

    /** The lowest quality the episode offers, by its play key (play480...). */
    static String resolutionOf(UrlBean urlBean) {
        UrlBean.PlayBean play = urlBean.getPlay();
        if (play == null) {
            return "";
        }
        if (play.getPlay270() != null) return "play270";
        if (play.getPlay480() != null) return "play480";
        if (play.getPlay720() != null) return "play720";
        if (play.getPlay1080() != null) return "play1080";
        if (play.getPlayHdr() != null) return "playHdr";
        return "";
    }

    /**
     * Asks for the real url of an episode: id is the line (domain type), url the resolution,
     * urlId the episode's vurl_id, videoId the video.
     */
    @Override
    public void loadRealUrl(String id, String url, String urlId, String title, int position, String videoId) {
        addDisposable(model.getRealUrl(videoId, id, urlId, url, "0").subscribe(bean -> {
            if (view == null) return;
            if (bean == null || bean.getUrl() == null || bean.getUrl().isEmpty()) {
                view.onPlayUrlFailed(null);
            } else {
                view.playRealUrl(bean, position, title);
            }
        }, e -> {
            if (view != null) view.onPlayUrlFailed(e.getMessage());
        }));
    }

    /** Switches the comment order and starts again from the first page. */
    public void setCommentSort(String sort) {
        commentSort = sort;
        commentPage = 1;
        commentGeneration++;
    }

    /** Starts the comment list again from the first page. */
    public void resetComments() {
        commentPage = 1;
        commentGeneration++;
    }

    /** Loads the next page of comments (the first after resetComments). */
    @Override
    public void loadComments(String videoId, String videoName) {
        final int page = commentPage;
        final int generation = commentGeneration;
        addDisposable(model.getCommentList(videoId, COMMENT_REPLY_LIMIT, String.valueOf(COMMENT_PAGE_SIZE), page, commentSort)
                .subscribe(result -> {
                    if (generation != commentGeneration) return;
                    List<VideoCommentTreeBean> list = result.getList() == null ? new ArrayList<>() : result.getList();
                    commentPage = page + 1;
                    if (view != null) view.showComments(list, page == 1, list.size() >= COMMENT_PAGE_SIZE);
                }, e -> {
                    if (view != null) view.onCommentsFailed(e.getMessage());
                }));
    }

    /** Posts a comment on the video, or a reply when parentId names a comment. */
    @Override
    public void submitReply(String videoId, String parentId, String content) {
        Observable<VideoCommentTreeBean> post = parentId == null || parentId.isEmpty() || "0".equals(parentId)
                ? model.postComment(videoId, content)
                : model.postReply(videoId, content, parentId);
        addDisposable(post.subscribe(comment -> {
            if (view != null) view.onReplySubmitted(comment);
        }, e -> {
            if (view != null) view.onReplyFailed(e.getMessage());
        }));
    }

    /** Likes a comment or reply (voting the same way again takes the vote back). */
    public void likeComment(String commentId) {
        addDisposable(model.likeComment(commentId).subscribe(bean -> {
            if (view != null) view.onCommentVoted(commentId, bean);
        }, e -> {
            if (view != null) view.onCommentsFailed(e.getMessage());
        }));
    }

    /** Dislikes a comment or reply; PlayerModel.dislikeComment reaches the dislike endpoint. */
    public void dislikeComment(String commentId) {
        addDisposable(model.dislikeComment(commentId).subscribe(bean -> {
            if (view != null) view.onCommentVoted(commentId, bean);
        }, e -> {
            if (view != null) view.onCommentsFailed(e.getMessage());
        }));
    }

    /** The replies under one comment, for the reply pane. */
    public void loadReplies(String videoId, String commentId) {
        // getCommentTreeList hands its arguments on as vod_id, limit, page, parent_id.
        addDisposable(model.getCommentTreeList(videoId, String.valueOf(COMMENT_PAGE_SIZE), 1, commentId).subscribe(list -> {
            if (view != null) view.showReplies(commentId, list == null ? new ArrayList<>() : list);
        }, e -> {
            if (view != null) view.onCommentsFailed(e.getMessage());
        }));
    }

    /** Collects the video, or takes it out of the collection when collected is true. */
    public void toggleCollect(String videoId, boolean collected) {
        String userId = AppDatabase.getInstance(TestApp.getContext()).getUserId();
        String token = SessionManager.getInstance().getToken();
        if (collected) {
            addDisposable(model.requestToken(videoId, userId, token).subscribe(n -> {
                EventBus.getDefault().post(new CollectEvent(false, videoId, null));
                if (view != null) view.onCollectChanged(false);
            }, e -> {
                if (view != null) view.onCollectFailed(e.getMessage());
            }));
        } else {
            addDisposable(model.addCollection(videoId, userId, token).subscribe(bean -> {
                EventBus.getDefault().post(new CollectEvent(true, videoId, bean.getCollect_id()));
                if (view != null) view.onCollectChanged(true);
            }, e -> {
                if (view != null) view.onCollectFailed(e.getMessage());
            }));
        }
    }

    /**
     * Records the episode played in the user's watch history (App/UserHistory/add). PlayerModel's
     * addPlayHistory sends its arguments as vod_id, play_title, play_url, nowtime,
     * totaltime, token, (token_id), episode.
     */
    public void saveHistory(String vodId, String title, String url, long position, long duration, String episode) {
        addDisposable(model.addPlayHistory(vodId, title, url, position, duration, SessionManager.getInstance().getToken(), "", episode)
                .subscribe(id -> { }, e -> { }));
    }
}
