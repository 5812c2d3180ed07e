/*
 * Runs one long video. initData asks the presenter for the details, the lines and the first page
 * of comments; showLines loads the first line's episodes; showEpisodes splits them into tabs and
 * plays the history episode or the first one; and playRealUrl sets up whichever player is on
 * screen with the resolved url. urlList is the episode list that the pickers, download and cast
 * all index by position, and each pick calls selectPosition before playUrl. Once the bound cast
 * service is ready it fills the device picker; castTo moves playback to a TV under a
 * remote-control fragment, and onExitCast brings it back. replyTarget ties the reply pane to one
 * comment.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.media.app.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.example.app.dlna.service.ClingUpnpService;
import com.sylaza.caa65eb4ac.activity.beantopic.BeanTopicViewBinder;
import com.sylaza.caa65eb4ac.databinding.IncludeLandVideoSelectBinding;
import com.sylaza.caa65eb4ac.databinding.RecycleItemRecommendVideoBinding;
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;
import com.sylaza.caa65eb4ac.dlna.CastDialogFragment2;
import com.sylaza.caa65eb4ac.dlna.CastingControlDialogFragment;
import com.sylaza.caa65eb4ac.dlna.DlnaCaster;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.sylaza.caa65eb4ac.activity.share.ShareDialogFragment2;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.sylaza.caa65eb4ac.javabean.LikeDisLikeBean;
import com.sylaza.caa65eb4ac.javabean.RealUrlBean;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.VideoCommentTreeBean;
import com.sylaza.caa65eb4ac.javabean.VideoInfoBean;
import com.sylaza.caa65eb4ac.javabean.VideoPlayTabBean;
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean;
import com.sylaza.caa65eb4ac.ui.widget.DownloadQualityDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import app.download.M3U8DownloadManager;
import app.media.PlayUrlSelector;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter2.FullPlayerTabAdapter;
import app.adapter2.PlayerTabAdapter;
import app.adapter2.PlayerView;
import app.media.DensityUtils;
import app.media.ImageLoader;
import app.media.TimeFormatter;
import app.media.ToastUtils2;
import app.model.DeviceSelectEvent;
import cast.CastExitListener;
import control.DefaultCastListener;
import control.DlnaManager;
import de.hdodenhof.circleimageview.CircleImageView;
import me.drakeet.multitype.MultiTypeAdapter;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import player.VideoFunctionListener;
import prefs.PreferenceStore;

/**
 * The long-video player and detail page (/player/activity): the player on top, the lines and
 * episodes of the video (episodes in pages of EPISODES_PER_TAB), its details, and its comments.
 * Started with the video id and where it was opened from; historyTitle and videoDegree come from
 * the watch history.
 */
@Route(path = "/player/activity")
public class PlayerActivity extends BaseActivity<PlayerPresenter> implements PlayerView, CastExitListener {

    /** Episodes per tab of the episode picker. */
    private static final int EPISODES_PER_TAB = 50;

    @Autowired
    public String vodId;
    @Autowired
    public String playChannel;
    @Autowired
    public String channelName;
    @Autowired
    public String movieViewEntrance;
    @Autowired
    public String historyTitle;
    @Autowired
    public String videoDegree;

    public LinearLayout llComment;
    public ImageView imgBack;
    public NestedScrollView mScrollView;
    public LandLayoutVideo mVideoPlayer;
    public View mLayoutMobileNetwork;
    public RecyclerView mRvHorizontalSelectItem;
    public RecyclerView mRvHorizontalSelectLineItem;
    public TextView mTvVideoName;
    public TextView mTvFuncCollect;
    public TextView mTvBeanPoint;
    public TextView mTvVideoArea;
    public RecyclerView mRvRecommend;
    public TextView mTvActorsVideoDetails;
    public TextView mTvBeanPointVideoDetails;
    public TextView mTvDirectorVideoDetails;
    public TextView mTvUpdateVideoDetails;
    public TextView mTvSynopsisVideoDetails;
    public SlidingTabLayout mTabLayoutSelect;
    public ViewPager mPagerVideoSelect;
    public SwipeRefreshLayout mSwipeRefresh;
    public RecyclerView mRvDownloadSelect;
    public FrameLayout mFlDownload;
    public ConstraintLayout mClDetails;
    public FrameLayout mFlSelect;
    public TextView mTvVideoNameDetails;
    public ImageView mIvCloseWaitPic;
    public ImageView mIvWaitPic;
    public TextView mTvNetSpeed;
    public RecyclerView mRvComment;
    public SmartRefreshLayout mRefreshComment;
    public TextView mTvSendComment;
    public EditText mEtComment;
    public ImageView mIvShare;
    public ImageView mIvSofa;
    public TextView mTvYearDetails;
    public TextView mTvAreaDetails;
    public ImageView mIvAd;
    public Group mGroupTopic;
    public TextView mTvCommentCount;
    public TextView mTvCommentCount2;
    public TextView mTvCommentTitle;
    public RecyclerView mRvTopic;
    public LoadingView mLoadingView;
    public LottieAnimationView video_loadingView;
    public ConstraintLayout content_loadingView;
    public View mLayoutPlayerNoNetwork;
    public TextView mTvUploaderName;
    public TextView mTvDownloadQuality;
    public TextView mTvRecharge;
    public LinearLayout layoutReplyInfo;
    public RelativeLayout layoutReplyComment;
    public ImageView ivCommentReplyInfofinish;
    public ImageView ivReplyCommentFinish;
    public CircleImageView ivAvatarReplyInfo;
    public TextView tvNicknameReply;
    public ImageView ivCrownReplyInfo;
    public TextView tvReplyTimeInfo;
    public TextView tvReplyContentInfo;
    public TextView tv_comment_reply_info;
    public RecyclerView mClearRecyclerView;
    public ImageView iv_comment_reply_info;
    public TextView tvCommentRubbishInfo;
    public ImageView ivCommentRubbishInfo;
    public TextView tvCommentLikeInfo;
    public ImageView ivCommentLikeInfo;
    public TextView tvReplyInfoAllCount;
    public RefreshLayout refreshLayoutReplyInfoReoly;
    public RecyclerView rvReplyInfo;
    public RadioButton rBtnNew;
    public RadioButton rBtnHot;
    public EditText etCommentReply;
    public TextView btnSubmitReplyComment;
    public View viewLineComment;
    public RecyclerView video_tag;
    public TextView mTvContinue;
    public TextView tv_selectAll;
    public FrameLayout time_down_mask;
    public LinearLayout ll_uploader;
    public TextView tv_selectTitle_player;
    public TextView tv_comment;
    public RelativeLayout refreshLayout_commentVideo_root;
    public LinearLayout refreshLike;
    public RadioGroup pinglunRadioGroup;
    public LinearLayout imgUploadView;
    public ImageView imgUploadHead;
    public TextView tvUploaduserName;
    public TextView tvUploaduserLv;
    public TextView tvFinishStatus;
    public TextView tvFinishProgress;
    public RelativeLayout tvFinishRoot;
    public View mFuncCollectBtn;

    public VideoInfoBean videoInfo;
    public VideoUrlBean videoUrl;
    /**
     * Replaced by a copy in showEpisodes; click positions from the episode row and the download
     * list index into it.
     */
    public List<UrlBean> urlList = new ArrayList<>();
    public PlayerTabAdapter tabAdapter;
    /** The episode panel of the full-screen player. */
    public final FullPlayerTabAdapter fullTabAdapter = new FullPlayerTabAdapter();
    /**
     * Stays empty until showEpisodes; with zero titles, neither tab layout is bound to its pager.
     */
    public String[] tabTitles = new String[0];
    /** The tabs of the episode picker, as showEpisodes builds them. */
    public List<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Grows page by page and is cleared when the first page arrives; commentAdapter is given this
     * same list.
     */
    public final List<VideoCommentTreeBean> comments = new ArrayList<>();
    /**
     * The resolved url of the episode playing; null until the first playRealUrl, and while it is
     * null saveHistory does nothing.
     */
    public String playingUrl;
    /** The comments of the video; the replies of the comment open in the reply pane. */
    public PlayerReplyAdapter commentAdapter;
    public PlayerReplyAdapter replyAdapter;
    /** The comment whose reply pane is open, or null. */
    public VideoCommentTreeBean replyTarget;
    /**
     * Set from isCollect in showLines and by onCollectChanged; toggleCollect and onCollectFailed
     * both read it to know which way the toggle went.
     */
    public boolean collected;
    /**
     * Both are set only once a ready service connects; while caster is null, castTo refuses to
     * cast.
     */
    public ClingUpnpService upnpService;
    public DlnaCaster caster;
    /** The listener that the cast service's registry tells of found TVs, while it is bound. */
    private DefaultRegistryListener registryListener;
    /**
     * A new picker is made on each showCastDialog; registry events go to whichever one this field
     * holds.
     */
    public CastDialogFragment2 castDialog;
    public CastingControlDialogFragment castingControlDialogFragment;
    /** The lines (sources) of the video, the videos it recommends and its topics. */
    public final LineAdapter lineAdapter = new LineAdapter();
    public final RecommendAdapter recommendAdapter = new RecommendAdapter();
    public final MultiTypeAdapter topicAdapter = new MultiTypeAdapter();
    /** The episode row under the title (a tap plays one) and the download panel's list (a tap downloads one). */
    public PlayerHorizontalSelectItemAdapter horizontalAdapter;
    public PlayerSelectItemAdapter downloadAdapter;

    /** The cast service: once it is ready, the TVs it finds go into the open device picker. */
    public final ServiceConnection castConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A binder of another type, or a service that is not ready yet, is ignored, and
            // upnpService stays null; the picker then opens with no devices and starts no search.
            if (!(binder instanceof ClingUpnpService.LocalBinder)) {
                return;
            }
            ClingUpnpService service = ((ClingUpnpService.LocalBinder) binder).getService();
            if (service == null || !service.isReady()) {
                return;
            }
            upnpService = service;
            DlnaManager.getInstance().setUpnpService(service);
            DlnaManager.getInstance().setCastListener(new DefaultCastListener());
            registryListener = new DefaultRegistryListener() {
                @Override
                public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
                    // Device events are posted with runOnUiThread, so the picker is changed on the
                    // main thread, and only while a picker exists.
                    runOnUiThread(() -> { if (castDialog != null) castDialog.addDevice(device); });
                }

                @Override
                public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
                    runOnUiThread(() -> { if (castDialog != null) castDialog.removeDevice(device); });
                }
            };
            service.getRegistry().addListener(registryListener);
            // The caster is created last, after the service and the registry listener are in
            // place.
            caster = new DlnaCaster(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Detaching the listener needs the old service reference, so this happens before
            // upnpService is cleared.
            if (upnpService != null && registryListener != null) {
                upnpService.getRegistry().removeListener(registryListener);
            }
            upnpService = null;
            DlnaManager.getInstance().setUpnpService(null);
        }
    };

    /** Whether an episode can be picked: it has to offer some quality to play. */
    public static boolean canPlay(UrlBean urlBean) {
        // resolutionOf is the presenter's list of qualities for the episode; an empty list, or a
        // null episode, means false.
        return urlBean != null && !PlayerPresenter.resolutionOf(urlBean).isEmpty();
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Injection runs before content is set, so vodId and the other extras are in place by the
        // time initData runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void initView() {
        super.initView();
        // Player settings are applied to the small player once, here.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setNeedLockFull(true)
                .setShowFullAnimation(false)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .build(mVideoPlayer);
        if (mVideoPlayer.getBackButton() != null) {
            mVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        }
        if (mVideoPlayer.getFullscreenButton() != null) {
            // startWindowFullscreen returns the new full-screen player, and the episode panel is
            // inflated into it every time full screen is entered.
            mVideoPlayer.getFullscreenButton().setOnClickListener(
                    v -> showFullEpisodePanel(mVideoPlayer.startWindowFullscreen(this, true, true)));
        }
        mVideoPlayer.setVideoFunctionListener(new VideoFunctionListener() {
            @Override
            public void onBackPress() {
                onBackPressed();
            }

            @Override
            public void onRetry(UrlBean urlBean) {
                presenter.playUrl(urlBean, true, false);
            }

            @Override
            public void onSelectVideo(int videoId, UrlBean urlBean) {
                // The position is selected before the url plays, the same order as every other
                // pick in this class.
                presenter.selectPosition(videoId);
                presenter.playUrl(urlBean, true, false);
            }

            @Override
            public void closeActivity() {
                finish();
            }

            @Override
            public boolean onCastClick() {
                // Full screen is left before the picker opens, so the picker appears on the normal
                // page.
                GSYVideoManager.backFromWindowFull(PlayerActivity.this);
                showCastDialog();
                return true;
            }

            @Override
            public void jumpToRechargePage(String entrance) {
                ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", entrance).navigation();
            }
        });
        // The pager adapter gets the presenter, so its pages can report picks back to it.
        tabAdapter = new PlayerTabAdapter(presenter);
        mPagerVideoSelect.setAdapter(tabAdapter);
        // Picks in the full-screen panel follow the same select-then-play order as the small
        // player.
        fullTabAdapter.setOnUrlSelectedListener((position, url) -> {
            presenter.selectPosition(position);
            presenter.playUrl(url, true, false);
        });
        // BIND_AUTO_CREATE starts the service if it is not running; the connection arrives later,
        // so upnpService stays null until onServiceConnected. onDestroy unbinds.
        bindService(new Intent(this, ClingUpnpService.class), castConnection, BIND_AUTO_CREATE);
        // Send starts disabled, and onTextChanged turns it on once the box holds text.
        mTvSendComment.setEnabled(false);
        // Comments and replies use the same adapter class and the same click handler, so both
        // lists vote the same way.
        commentAdapter = new PlayerReplyAdapter(this);
        commentAdapter.setListener(this::onCommentItemClick);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.setAdapter(commentAdapter);
        replyAdapter = new PlayerReplyAdapter(this);
        replyAdapter.setListener(this::onCommentItemClick);
        rvReplyInfo.setLayoutManager(new LinearLayoutManager(this));
        rvReplyInfo.setAdapter(replyAdapter);
        mRvHorizontalSelectLineItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvHorizontalSelectLineItem.setAdapter(lineAdapter);
        mRvRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        mRvRecommend.setAdapter(recommendAdapter);
        topicAdapter.register(BeanTopicBean.class, new BeanTopicViewBinder());
        mRvTopic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvTopic.setAdapter(topicAdapter);
        horizontalAdapter = new PlayerHorizontalSelectItemAdapter(this);
        // Only an episode with a playable quality is selected and played; taps on others do
        // nothing.
        horizontalAdapter.setOnItemClickListener((a, v, position) -> {
            if (canPlay(urlList.get(position))) {
                presenter.selectPosition(position);
                presenter.playUrl(urlList.get(position), true, false);
            }
        });
        mRvHorizontalSelectItem.setAdapter(horizontalAdapter);
        downloadAdapter = new PlayerSelectItemAdapter(this);
        // A tap in the download panel downloads that episode at its position and leaves playback
        // alone.
        downloadAdapter.setOnItemClickListener((a, v, position) -> download(urlList.get(position), position));
        mRvDownloadSelect.setLayoutManager(new GridLayoutManager(this, 5));
        mRvDownloadSelect.setAdapter(downloadAdapter);
    }

    /** A tap on a comment row: its like and dislike vote, anything else opens its replies. */
    public void onCommentItemClick(View v, VideoCommentTreeBean comment) {
        int id = v.getId();
        // The icon and the count beside it both vote.
        if (id == R.id.iv_comment_like || id == R.id.tv_comment_like) {
            presenter.likeComment(comment.getId());
        } else if (id == R.id.iv_comment_rubbish || id == R.id.tv_comment_rubbish) {
            presenter.dislikeComment(comment.getId());
        } else if ("0".equals(comment.getParentId()) || TextUtils.isEmpty(comment.getParentId())) {
            openReplies(comment);
        }
    }

    /** Opens the reply pane of a comment: the comment on top, its replies below. */
    public void openReplies(VideoCommentTreeBean comment) {
        // replyTarget is set before the load, so showReplies accepts the result for this comment;
        // the empty list keeps the previous comment's replies from showing meanwhile.
        replyTarget = comment;
        layoutReplyInfo.setVisibility(View.VISIBLE);
        tvNicknameReply.setText(comment.getAppUser() != null ? comment.getAppUser().getUsername() : "");
        tvReplyContentInfo.setText(comment.getContent());
        String addTime = comment.getAddTime();
        // The time is formatted only when addTime is non-empty and all digits; otherwise the field
        // is blank.
        tvReplyTimeInfo.setText(!TextUtils.isEmpty(addTime) && TextUtils.isDigitsOnly(addTime)
                ? TimeFormatter.INSTANCE.formatDate(Long.parseLong(addTime)) : "");
        tvCommentLikeInfo.setText(comment.getLike());
        tvCommentRubbishInfo.setText(comment.getDislike());
        replyAdapter.setData(new ArrayList<>());
        presenter.loadReplies(vodId, comment.getId());
    }

    @Override
    public void initData() {
        super.initData();
        // Without a video id there is nothing to load, and the page closes.
        if (TextUtils.isEmpty(vodId)) {
            finish();
            return;
        }
        // The loading state stays until showVideoInfo shows the content or a failure shows the
        // error; tv_retry calls initData again.
        mLoadingView.showLoading();
        presenter.loadVideoInfo(vodId);
        presenter.loadLines(vodId);
        // resetComments comes before the first-page load, here and again after a submitted reply.
        presenter.resetComments();
        presenter.loadComments(vodId, null);
    }

    @Override
    public void showVideoInfo(VideoInfoBean info) {
        videoInfo = info;
        mLoadingView.showContent();
        VideoInfoBean.InfoBean vod = info.getVodInfo();
        // Without vod info the content is shown but the text fields, recommendations and topics
        // keep what they had.
        if (vod == null) {
            return;
        }
        mTvVideoName.setText(vod.getVodName());
        mTvVideoNameDetails.setText(vod.getVodName());
        mTvBeanPoint.setText(vod.getVodScroe());
        mTvBeanPointVideoDetails.setText(vod.getVodScroe());
        mTvVideoArea.setText(vod.getVodArea());
        mTvAreaDetails.setText(vod.getVodArea());
        mTvYearDetails.setText(vod.getVodYear());
        mTvActorsVideoDetails.setText(vod.getVodActor());
        mTvDirectorVideoDetails.setText(vod.getVodDirector());
        mTvUpdateVideoDetails.setText(vod.getVideoEpisodes());
        mTvSynopsisVideoDetails.setText(vod.getVodUseContent());
        if (vod.getUploader() != null) {
            mTvUploaderName.setText(vod.getUploader().getUsername());
        }
        recommendAdapter.setData(info.getRecommendVod());
        // A null topic list counts as empty, and the topic group is then hidden.
        List<BeanTopicBean> topics = info.getRecommendZt() == null ? new ArrayList<>() : info.getRecommendZt();
        topicAdapter.setItems(topics);
        topicAdapter.notifyDataSetChanged();
        mGroupTopic.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showVideoInfoFailed(String message) {
        mLoadingView.showError();
    }

    @Override
    public void showLines(VideoUrlBean bean) {
        videoUrl = bean;
        // Only the value 1 counts as collected.
        collected = bean.isCollect() == 1;
        mTvFuncCollect.setSelected(collected);
        List<VideoUrlBean.LineBean> lines = bean.getVurl_clouds();
        // No lines, or a first line without an id, means no episode request, so nothing plays.
        if (lines == null || lines.isEmpty() || lines.get(0).getId() == null) {
            return;
        }
        lineAdapter.setData(lines);
        presenter.loadEpisodes(String.valueOf(lines.get(0).getId()), vodId);
    }

    /** A tap on a line: its episodes load into the picker and its first one plays. */
    public void selectLine(int position) {
        // The highlight moves to the tapped line, and its episodes come back through showEpisodes,
        // which starts playback again.
        lineAdapter.selected = position;
        lineAdapter.notifyDataSetChanged();
        presenter.loadEpisodes(String.valueOf(lineAdapter.data.get(position).getId()), vodId);
    }

    /** The episodes of a line: into the picker in tabs, and the first one (or the one from history) plays. */
    @Override
    public void showEpisodes(List<UrlBean> list) {
        // A copy is kept, so the caller's list can change without affecting the pickers.
        urlList = new ArrayList<>(list);
        presenter.setEpisodes(urlList);
        tabs = new ArrayList<>();
        // The tab count rounds up. 120 episodes give (120 + 49) / 50 = 3 tabs, titled "1-50",
        // "51-100" and "101-120"; the last tab covers indexes 100 to 119. No episodes give no
        // tabs.
        String[] titles = new String[(urlList.size() + EPISODES_PER_TAB - 1) / EPISODES_PER_TAB];
        for (int start = 0, t = 0; start < urlList.size(); start += EPISODES_PER_TAB, t++) {
            int end = Math.min(start + EPISODES_PER_TAB, urlList.size());
            titles[t] = (start + 1) + "-" + end;
            tabs.add(new VideoPlayTabBean(titles[t], start, end - 1, new ArrayList<>(urlList.subList(start, end))));
        }
        // Each picker adapter gets its own copy of the list, while the tab entries are shared.
        tabAdapter.setUrlList(new ArrayList<UrlBean>(urlList));
        tabAdapter.setTabList(tabs);
        tabAdapter.notifyDataSetChanged();
        fullTabAdapter.setUrlList(new ArrayList<UrlBean>(urlList));
        fullTabAdapter.setTabList(tabs);
        tabTitles = titles;
        if (titles.length > 0) {
            // The tab strip is bound only when there are titles.
            mTabLayoutSelect.setViewPager(mPagerVideoSelect, titles);
        }
        horizontalAdapter.setNewData(new ArrayList<>(urlList));
        downloadAdapter.setData(urlList);
        // The download panel starts with the first episode selected.
        downloadAdapter.selectedItem = urlList.isEmpty() ? null : urlList.get(0);
        downloadAdapter.setNewData(new ArrayList<>(urlList));
        // With an empty list the pickers are cleared and nothing plays.
        if (urlList.isEmpty()) {
            return;
        }
        int start = 0;
        // The first episode whose title equals the history title is played; with no match, or no
        // history, playback starts at episode 0.
        if (!TextUtils.isEmpty(historyTitle)) {
            for (int i = 0; i < urlList.size(); i++) {
                if (historyTitle.equals(urlList.get(i).getTitle())) {
                    start = i;
                    break;
                }
            }
        }
        // If the chosen episode has no playable quality, nothing plays; no other episode is tried.
        if (!canPlay(urlList.get(start))) {
            return;
        }
        presenter.selectPosition(start);
        presenter.playUrl(urlList.get(start), true, false);
    }

    @Override
    public void onEpisodeSelected(int position) {
        // One selection is mirrored into every picker: the tabs, the full-screen panel, the
        // episode row (scrolled to it) and the download list.
        tabAdapter.selectIndex(position);
        fullTabAdapter.selectIndex(position);
        horizontalAdapter.selectPosition(position);
        mRvHorizontalSelectItem.scrollToPosition(position);
        downloadAdapter.selectItemAt(position);
        downloadAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUrlSelected(UrlBean urlBean, boolean force, boolean checkTaskStatus) {
        tv_selectTitle_player.setText(urlBean.getTitle());
        // An episode switch on the remote control: the TV's place on it is its start, not the old episode's last poll.
        if (castingControlDialogFragment != null && castingControlDialogFragment.isAdded()) {
            // Progress polling stops before the position is reset, so an older poll cannot
            // overwrite the 0.
            castingControlDialogFragment.stopProgressUpdates();
            castingControlDialogFragment.setPosition(0);
        }
    }

    @Override
    public void playRealUrl(RealUrlBean realUrl, int position, String title) {
        // While the remote control is up, the episode switched to goes to the TV being cast to.
        if (castingControlDialogFragment != null && castingControlDialogFragment.isAdded()) {
            // Cast from position 0, with type 1 so that the remote control treats it as an episode
            // switch.
            castCurrent(castingControlDialogFragment.mDevice, 0, 1);
            return;
        }
        // playingUrl is set before saveHistory, which does nothing while it is null.
        playingUrl = realUrl.getUrl();
        String name = videoInfo != null && videoInfo.getVodInfo() != null ? videoInfo.getVodInfo().getVodName() : "";
        // In full screen the episode goes to the full-screen player, the one in sight; leaving full
        // screen hands its url and title back to the small one.
        LandLayoutVideo player = mVideoPlayer.getFullWindowPlayer() instanceof LandLayoutVideo
                ? (LandLayoutVideo) mVideoPlayer.getFullWindowPlayer() : mVideoPlayer;
        // The title is the video name, a space and the episode title, for example "Show EP3".
        player.setUpVideo(presenter.getCurrentUrl(), playingUrl, name + " " + title, null, urlList, true);
        player.startPlayLogic();
        saveHistory();
    }

    /** The episode being played, and how far, goes into the user's watch history. */
    public void saveHistory() {
        // The episode number is stored 1-based: position 0 is saved as "1". This runs on each
        // playRealUrl and on each onPause.
        UrlBean url = presenter.getCurrentUrl();
        if (url != null && playingUrl != null) {
            presenter.saveHistory(vodId, url.getTitle(), playingUrl, mVideoPlayer.getCurrentPositionWhenPlaying(),
                    mVideoPlayer.getDuration(), String.valueOf(presenter.getCurrentPosition() + 1));
        }
    }

    @Override
    public void onPlayUrlFailed(String message) {
        mLoadingView.showError();
    }

    @Override
    public void showComments(List<VideoCommentTreeBean> list, boolean first, boolean hasMore) {
        // The first page replaces what was there; later pages append to it.
        if (first) {
            comments.clear();
        }
        comments.addAll(list);
        mIvSofa.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        // The count is the number of comments loaded so far, not a server total.
        mTvCommentCount.setText(String.valueOf(comments.size()));
        commentAdapter.setData(comments);
    }

    @Override
    public void showReplies(String commentId, List<VideoCommentTreeBean> replies) {
        // Replies for a comment whose pane has since closed or moved on are dropped.
        if (replyTarget != null && commentId.equals(replyTarget.getId())) {
            replyAdapter.setData(replies);
            tvReplyInfoAllCount.setText(getString(R.string.reply_count, replies.size()));
        }
    }

    /** The new counts and vote land on every row that shows the comment. */
    @Override
    public void onCommentVoted(String commentId, LikeDisLikeBean bean) {
        // The same comment can show in both lists, so both are scanned, and every match takes the
        // new counts and state.
        for (PlayerReplyAdapter adapter : new PlayerReplyAdapter[]{commentAdapter, replyAdapter}) {
            if (adapter.getData() == null) continue;
            for (VideoCommentTreeBean c : adapter.getData()) {
                if (commentId.equals(c.getId())) {
                    c.setLike(bean.getLike());
                    c.setDislike(bean.getDislike());
                    c.setState(bean.getState());
                }
            }
            adapter.notifyDataSetChanged();
        }
        // The header of the open pane shows the same counts as its row.
        if (replyTarget != null && commentId.equals(replyTarget.getId())) {
            tvCommentLikeInfo.setText(bean.getLike());
            tvCommentRubbishInfo.setText(bean.getDislike());
        }
    }

    @Override
    public void onCollectChanged(boolean collected) {
        this.collected = collected;
        mTvFuncCollect.setSelected(collected);
        ToastUtils2.show(getString(collected ? R.string.collect_success : R.string.cancel_collect_success));
    }

    @Override
    public void onCollectFailed(String message) {
        // collected has not changed on failure, so true means a cancel failed and false means a
        // collect failed.
        ToastUtils2.show(getString(collected ? R.string.cancel_collect_fail : R.string.collect_fail));
    }

    @Override
    public void onCommentsFailed(String message) {
    }

    @Override
    public void onReplySubmitted(VideoCommentTreeBean comment) {
        // The main box is cleared; if the reply pane is open, its box is cleared, the compose area
        // hides and the replies reload. Comments then reload from the first page.
        mEtComment.setText("");
        if (replyTarget != null) {
            etCommentReply.setText("");
            layoutReplyComment.setVisibility(View.GONE);
            presenter.loadReplies(vodId, replyTarget.getId());
        }
        presenter.resetComments();
        presenter.loadComments(vodId, null);
    }

    /** A refused comment or reply (a guest is told to sign in): the reason shows, the text stays. */
    @Override
    public void onReplyFailed(String message) {
        ToastUtils2.show(message);
    }

    /** Downloads the episode being played, at the stored download quality, for offline viewing. */
    public void downloadCurrent() {
        // Uses the presenter's current episode and position, which the quality dialog only offers
        // when an episode is current.
        download(presenter.getCurrentUrl(), presenter.getCurrentPosition());
    }

    /** Downloads an episode of the list, at the stored download quality. */
    public void download(UrlBean url, int position) {
        // The record is numbered 1-based (position 0 becomes 1); the video url and the play url
        // are both the download url, or empty when the episode has none.
        M3U8DownloadBean bean = new M3U8DownloadBean();
        bean.setVideoId(vodId);
        bean.setVideoTotalName(videoInfo != null && videoInfo.getVodInfo() != null ? videoInfo.getVodInfo().getVodName() : "");
        bean.setVideoName(url.getTitle());
        bean.setVideoUrl(PlayUrlSelector.INSTANCE.getDownloadUrlOrEmpty(url));
        bean.setPlayUrl(bean.getVideoUrl());
        bean.setPosition(position + 1);
        M3U8DownloadManager.getInstance().download(bean);
    }

    /** The click listener of every clickable view of the layout. */
    public void onViewClicked(View view) {
        int id = view.getId();
        // One handler for every clickable view, chosen by view id.
        if (id == R.id.imgBack || id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_getDetails_player) {
            mClDetails.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_close_videoDetail_view) {
            mClDetails.setVisibility(View.GONE);
        } else if (id == R.id.tv_selectAll_button_player || id == R.id.tv_selectTitle_player) {
            mFlSelect.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_close_videoSelect) {
            mFlSelect.setVisibility(View.GONE);
        } else if (id == R.id.ll_func_download) {
            mFlDownload.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_close_downloadSelect) {
            mFlDownload.setVisibility(View.GONE);
        } else if (id == R.id.tv_download_jump) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else if (id == R.id.tv_download_quality && presenter.getCurrentUrl() != null) {
            // The picked quality downloads the episode being played.
            DownloadQualityDialogFragment dialog = new DownloadQualityDialogFragment();
            dialog.setUrl(presenter.getCurrentUrl());
            dialog.setListener(quality -> downloadCurrent());
            dialog.show(getSupportFragmentManager(), "DownloadQualityDialogFragment");
        } else if (id == R.id.tv_sendComment_player) {
            String content = mEtComment.getText().toString().trim();
            if (!content.isEmpty()) {
                presenter.submitReply(vodId, null, content);
            }
        } else if (id == R.id.rBtn_new || id == R.id.rBtn_hot) {
            // Hot sorts with "1" and new with "0", then the comments load again.
            presenter.setCommentSort(id == R.id.rBtn_hot ? "1" : "0");
            presenter.loadComments(vodId, null);
        } else if (id == R.id.tv_retry) {
            initData();
        } else if (id == R.id.tv_continue_mobile_network_play) {
            mLayoutMobileNetwork.setVisibility(View.GONE);
            // The user accepted mobile data, and the player starts from its current setup.
            mVideoPlayer.startPlayLogic();
        } else if (id == R.id.ll_func_collect) {
            // The current state is passed so the presenter knows which way to toggle.
            presenter.toggleCollect(vodId, collected);
        } else if (id == R.id.iv_window_comment_reply_finish) {
            layoutReplyInfo.setVisibility(View.GONE);
            // Clearing replyTarget makes showReplies drop any late result for this pane.
            replyTarget = null;
        } else if (id == R.id.iv_window_comment_reply_comment_finish) {
            layoutReplyComment.setVisibility(View.GONE);
        } else if (id == R.id.tv_comment_reply_info || id == R.id.iv_comment_reply_info) {
            layoutReplyComment.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_comment_like_info && replyTarget != null) {
            presenter.likeComment(replyTarget.getId());
        } else if (id == R.id.iv_comment_rubbish_info && replyTarget != null) {
            presenter.dislikeComment(replyTarget.getId());
        } else if (id == R.id.btn_submit_reply_comment && replyTarget != null) {
            String content = etCommentReply.getText().toString().trim();
            if (!content.isEmpty()) {
                presenter.submitReply(vodId, replyTarget.getId(), content);
            }
        } else if (id == R.id.tv_recharge) {
            ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", "player").navigation();
        } else if (id == R.id.ll_func_share) {
            share();
        }
    }

    /**
     * The share button: the user's invite link and its QR code on the invite card, built from the
     * invite info as the invite page builds it.
     */
    public void share() {
        // The subscription is kept by the presenter's addDisposable.
        presenter.addDisposable(presenter.model.getShareInvite().subscribe(info -> {
            ShareInfoBean shareInfo = new ShareInfoBean();
            shareInfo.setShareUrl(info.getShare_url());
            shareInfo.setShareDescription("邀请好友");
            shareInfo.setSharePic(info.getShare_poster_url());
            shareInfo.setInviteCode(info.getInvite_code());
            // The QR code of the share url is 360 by 360; the dialog shows only when the bitmap
            // was made and the activity is not finishing.
            Bitmap qrBitmap = CodeUtils.createImage(info.getShare_url(), 360, 360, null);
            if (qrBitmap != null && !isFinishing()) {
                new ShareDialogFragment2(this, shareInfo, qrBitmap).show(getSupportFragmentManager(), "ShareDialogFragment2");
            }
        }, e -> ToastUtils2.showToast(e.getMessage())));
    }

    /** The comment box: send is enabled while it holds text. */
    public void onTextChanged(CharSequence s) {
        // Trimming means a box holding only spaces keeps send disabled.
        mTvSendComment.setEnabled(s != null && s.toString().trim().length() > 0);
    }

    /** The full-screen player's choose-episode button opens the land episode panel over it. */
    public void showFullEpisodePanel(GSYBaseVideoPlayer full) {
        // The panel is attached to the full-screen player and starts hidden; tv_choose_video shows
        // it.
        IncludeLandVideoSelectBinding panel = IncludeLandVideoSelectBinding.inflate(getLayoutInflater(), full, true);
        panel.getRoot().setVisibility(View.GONE);
        // It shares fullTabAdapter, so picks in the panel follow its select-then-play listener
        // from initView.
        panel.pagerVideoItemVideoSelect.setAdapter(fullTabAdapter);
        if (tabTitles.length > 0) {
            panel.tabLayoutVideoSelect.setViewPager(panel.pagerVideoItemVideoSelect, tabTitles);
        }
        full.findViewById(R.id.tv_choose_video).setOnClickListener(v -> panel.getRoot().setVisibility(View.VISIBLE));
        panel.ivCloseVideoSelect.setOnClickListener(v -> panel.getRoot().setVisibility(View.GONE));
    }

    /** The device picker of the cast button; the picked TV plays the episode from where the player is. */
    public void showCastDialog() {
        // A new picker each time; the registry listener adds to and removes from whichever one is
        // current.
        castDialog = CastDialogFragment2.newInstance();
        castDialog.setListener(new CastDialogFragment2.CastDialogListener() {
            @Override
            public void onCastItemClick(int index, RemoteDevice device) {
                castDialog.dismiss();
                castTo(device);
            }

            @Override
            public void onCancelClick() {
                castDialog.dismiss();
            }
        });
        castDialog.show(getSupportFragmentManager(), "search_dialog");
        if (upnpService != null) {
            // The picker lists the TVs already known (setDevices needs its view); the search adds new ones.
            getSupportFragmentManager().executePendingTransactions();
            castDialog.setDevices(new ArrayList<>(upnpService.getRegistry().getRemoteDevices()));
            upnpService.getControlPoint().search();
        }
    }

    /** Casts the episode's cast url to the TV, with the remote control over the page. */
    public void castTo(RemoteDevice device) {
        // caster is null until the cast service has connected and is ready.
        if (caster == null || presenter.getCurrentUrl() == null) {
            ToastUtils2.show(getString(R.string.cast_fail));
            return;
        }
        DlnaManager.getInstance().setSelectedDevice(new DeviceSelectEvent(device));
        // The position is read before onVideoReset resets the player, and it is passed on as the
        // cast's start point.
        int position = mVideoPlayer.getCurrentPositionWhenPlaying();
        mVideoPlayer.onVideoReset();
        // The remote control reads the episodes, their tabs and the tab titles from these keys.
        PreferenceStore.putObject(this, "mVideoList", urlList);
        PreferenceStore.putObject(this, "mTabList", tabs);
        PreferenceStore.putObject(this, "tabTitles", Arrays.asList(tabTitles));
        // The remote control gets the episode index, the presenter and the video type, or null
        // when there is no vod info.
        castingControlDialogFragment = CastingControlDialogFragment.newInstance(presenter.getCurrentPosition(), presenter,
                videoInfo != null && videoInfo.getVodInfo() != null ? videoInfo.getVodInfo().getVodType() : null);
        castingControlDialogFragment.setDevice(device);
        castingControlDialogFragment.setCaster(caster);
        castingControlDialogFragment.setVideoTitle(mTvVideoName.getText().toString(), presenter.getCurrentUrl().getTitle());
        castingControlDialogFragment.setCasting(true);
        castingControlDialogFragment.setExitCastListener(this);
        // The remote control is added over the page content, not shown as a dialog. Its isAdded is
        // what onUrlSelected and playRealUrl check to route episode switches to the TV;
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, castingControlDialogFragment, "castingControlDialogFragment").commitAllowingStateLoss();
        castCurrent(device, position, 0);
    }

    /** Sends the episode's cast url to the TV; the remote control is told the outcome (type 1: an episode switch). */
    public void castCurrent(RemoteDevice device, int position, int type) {
        // Results are posted with runOnUiThread before they touch the remote control.
        caster.castVideo(device, PlayUrlSelector.INSTANCE.getCastUrlOrEmpty(presenter.getCurrentUrl()), position, new DlnaCaster.CastCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> castingControlDialogFragment.updateCastState(true, type));
            }

            @Override
            public void onFailure(String message) {
                ToastUtils2.show(getString(R.string.cast_fail));
                runOnUiThread(() -> castingControlDialogFragment.updateCastState(false, type));
            }
        });
    }

    /** Leaving the cast: the remote control closes and the episode cast (position in seconds) plays here from where the TV was. */
    @Override
    public void onExitCast(int position, String castId, UrlBean episode, boolean networkAvailable) {
        // Everything runs on the main thread. The position is turned into milliseconds, so 95 s
        // seeks to 95000. The remote control's episode plays, or the presenter's current one when
        // none is given. Once dismissed, the fragment is no longer added, so the next playRealUrl
        // plays here again.
        runOnUiThread(() -> {
            castingControlDialogFragment.stopCast();
            castingControlDialogFragment.dismiss();
            mVideoPlayer.onVideoReset();
            mVideoPlayer.setSeekOnStart(position * 1000);
            presenter.playUrl(episode != null ? episode : presenter.getCurrentUrl(), true, false);
        });
    }

    /**
     * The two-argument exit does nothing here.
     */
    @Override
    public void onExitCast(int position, boolean continuePlay) {
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen; only when the player was not full screen does the page
        // close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // History is saved before the player pauses, while its position is still the one being
        // watched.
        saveHistory();
        mVideoPlayer.onPagePause();
    }

    @Override
    protected void onDestroy() {
        // The player is released, the registry listener removed, the service unbound and the
        // caster destroyed, in that order.
        mVideoPlayer.release();
        if (upnpService != null && registryListener != null) {
            upnpService.getRegistry().removeListener(registryListener);
        }
        unbindService(castConnection);
        if (caster != null) {
            caster.destroy();
        }
        super.onDestroy();
    }

    /** One row per line, by its name; the line being shown stands apart. */
    public class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<VideoUrlBean.LineBean> data = new ArrayList<>();
        public int selected;

        public void setData(List<VideoUrlBean.LineBean> lines) {
            data.clear();
            data.addAll(lines);
            selected = 0;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = DensityUtils.dpToPx(parent.getContext(), 8f);
            row.setPadding(2 * pad, pad, 2 * pad, pad);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(data.get(position).getName());
            row.setTextColor(ContextCompat.getColor(row.getContext(), position == selected ? R.color.colorPrimary : R.color.color_848484));
            // The position is read when the click happens, so a row that has moved since binding
            // selects its current line.
            row.setOnClickListener(v -> selectLine(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /** The videos the video recommends: cover and name; a tap opens one in the player. */
    public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {
        public final List<DiscoveryRankBean> data = new ArrayList<>();

        /**
         * A null list leaves the adapter empty.
         */
        public void setData(List<DiscoveryRankBean> videos) {
            data.clear();
            if (videos != null) data.addAll(videos);
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(RecycleItemRecommendVideoBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            DiscoveryRankBean video = data.get(position);
            holder.binding.tvMainTitle.setText(video.getVod_name());
            ImageLoader.with(holder.itemView.getContext()).load(video.getVod_pic()).into(holder.binding.ivCover);
            // The recommended video opens in a new player page with its id and this page's
            // playChannel; the other extras are not passed.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/player/activity")
                    .withString("vodId", video.getVod_id()).withString("playChannel", playChannel).navigation());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final RecycleItemRecommendVideoBinding binding;

            public Holder(RecycleItemRecommendVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
