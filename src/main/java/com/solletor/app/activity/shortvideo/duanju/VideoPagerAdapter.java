/*
 * Supplies a vertical ViewPager with one VideoPlayWrap page per MicroVideo. Pages are inflated on
 * demand, and pages the pager destroys are reused. A single VideoPlayView is inflated once and
 * shared by all pages. setPrimaryItem marks the new page as current at once but moves the play
 * view into it only after 200 ms, so a quick run of swipes ends in one switch. playViewOwner
 * records which page really holds the view and can lag behind currentWrap during that delay.
 * release() cancels a pending switch and releases every page the adapter has created.
 */
package com.solletor.app.activity.shortvideo.duanju;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;

import java.util.LinkedList;
import java.util.List;

/**
 * 视频内容区域垂直 ViewPager 适配器，管理视频播放页面。
 * <p>
 * {@link #currentWrap} 为当前选中页面对应的 {@link VideoPlayWrap}，切换页面时共享的播放视图会移到该页面。
 */
public class VideoPagerAdapter extends PagerAdapter {

    public interface PlayListener {
        /**
         * 页面切换完成、播放视图已绑定时回调。
         */
        void onPageSelected(MicroVideo video, int position);
    }

    public Context context;
    public String source;
    public LayoutInflater inflater;
    /**
     * Private copy of the caller's list. setVideos and replaceVideos refill this copy, so later
     * changes to the caller's list do not reach the pager.
     */
    public List<MicroVideo> videos;
    public MicroVideoBean videoBean;
    /**
     * Moved between pages, so at most one page holds it at a time.
     */
    public VideoPlayView sharedPlayView;
    // 已创建的全部页面与回收待复用的页面
    public LinkedList<VideoPlayWrap> activeWraps;
    public LinkedList<VideoPlayWrap> recycledWraps;
    /**
     * Set as soon as setPrimaryItem runs, before the delayed switch. The pending Runnable compares
     * against it to drop stale switches.
     */
    public VideoPlayWrap currentWrap;
    // 当前实际持有共享播放视图的页面
    private VideoPlayWrap playViewOwner;

    public VideoPlayWrap.ActionListener actionListener;
    public PlayListener playListener;

    /**
     * The last delayed switch posted by setPrimaryItem, kept so that a newer selection or
     * release() can remove it before it runs.
     */
    public Runnable pendingSwitch;
    public Handler mainHandler;
    public VerticalViewPager pager;


    public VideoPagerAdapter(Context context, List<MicroVideo> videos, MicroVideoBean videoBean, String source) {
        this.source = source;
        this.context = context;
        this.videoBean = videoBean;
        this.videos = new LinkedList<>();
        this.videos.addAll(videos);
        this.recycledWraps = new LinkedList<>();
        this.activeWraps = new LinkedList<>();
        this.inflater = LayoutInflater.from(context);
        // Inflated with no parent so it can later be added to whichever page becomes primary.
        sharedPlayView = (VideoPlayView) inflater.inflate(getPlayLayoutId(), null, false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the video of the selected page, even while the shared view has not yet moved there.
     */
    public MicroVideo getCurrentVideo() {
        if (currentWrap != null) {
            return currentWrap.getVideoBean();
        } else {
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object != null) {
            // The page stays in activeWraps while parked, so release() still reaches it.
            // instantiateItem hands parked pages out again oldest first.
            VideoPlayWrap wrap = (VideoPlayWrap) object;
            wrap.clearVideoBean();
            container.removeView(wrap);
            recycledWraps.addLast(wrap);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 获取当前选中页面对应的 {@link VideoPlayWrap} 交互组件。
     */
    public VideoPlayWrap getCurrentWrap() {
        return currentWrap;
    }

    public MicroVideo getVideo(int position) {
        // Returns null for any position outside 0..size-1 instead of throwing.
        if (videos != null && position >= 0 && position < videos.size())
            return videos.get(position);
        return null;
    }

    public VideoPlayView getPlayView() {
        return sharedPlayView;
    }

    /** Layout of the shared play view; the commentary feed has its own. */
    public int getPlayLayoutId() {
        return R.layout.view_video_layout_play;
    }

    /** Layout of one page. */
    public int getWrapLayoutId() {
        return R.layout.view_video_layout_wrap;
    }


    @Override
    public int getCount() {
        return videos.size();
    }


    public void release() {
        // Removing the pending switch first keeps it from attaching the shared view after
        // teardown.
        if (pendingSwitch != null && mainHandler != null) {
            mainHandler.removeCallbacks(pendingSwitch);
            pendingSwitch = null;
        }

        if (activeWraps != null) {
            for (VideoPlayWrap wrap : activeWraps) {
                wrap.release();
            }
        }

        actionListener = null;
        playListener = null;
    }

    public void setActionListener(VideoPlayWrap.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VideoPlayWrap instance;
        // A recycled wrap keeps the listener it got when it was created. Only newly inflated wraps
        // receive the current actionListener; every wrap in use is kept in activeWraps, which
        // release() iterates.
        if (recycledWraps.size() > 0) {
            instance = recycledWraps.removeFirst();
            // The contains check keeps a page from being listed twice, which would make release()
            // release it twice.
            if (!activeWraps.contains(instance)) activeWraps.add(instance);
        } else {
            instance = (VideoPlayWrap) inflater.inflate(getWrapLayoutId(), container, false);
            if (actionListener != null) instance.setActionListener(actionListener);
            activeWraps.add(instance);
        }
        // 绑定视频数据
        MicroVideo video = videos.get(position);
        if (video != null) {
            // The shared MicroVideoBean is set only for a non-null video, but bindVideo runs
            // either way.
            instance.setMicroVideoBean(videoBean);
        }
        instance.bindVideo(video, source);
        container.addView(instance);
        return instance;
    }

    public void setVideos(List<MicroVideo> videos) {
        // Refills the existing list rather than replacing the reference. Because getItemPosition
        // returns POSITION_NONE, the pager rebuilds every page afterwards.
        if (this.videos != null) {
            this.videos.clear();
            this.videos.addAll(videos);
        }
        notifyDataSetChanged();
    }

    public void replaceVideos(List<MicroVideo> videos) {
        if (this.videos != null) {
            // Also detaches the shared view from its owner and forgets both page lists and the
            // current page. The next setPrimaryItem therefore starts with no previous owner.
            this.recycledWraps.clear();
            this.activeWraps.clear();
            this.videos.clear();
            if (this.playViewOwner != null) this.playViewOwner.removePlayView();
            this.playViewOwner = null;
            this.currentWrap = null;
            this.videos.addAll(videos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes each notifyDataSetChanged destroy and re-create every
        // page.
        return POSITION_NONE;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setPager(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, final int position, Object object) {
        // The pager calls this repeatedly for the same page. Returning early keeps the pending
        // switch from being reposted and delayed again.
        if (currentWrap == object) return;
        // 准备切换：移除上一个任务，确保只有 200ms 后的那个 Runnable 执行
        if (pendingSwitch != null) {
            mainHandler.removeCallbacks(pendingSwitch);
        }
        // previous is the page holding the view now, not the previous currentWrap. A switch that
        // was cancelled during its delay never changed the owner.
        final VideoPlayWrap previous = playViewOwner;
        final VideoPlayWrap next = (VideoPlayWrap) object;
        currentWrap = next;

        pendingSwitch = new Runnable() {
            @Override
            public void run() {
                // Stale check. If the pages go A to B to C within 200 ms, B's Runnable is removed,
                // and even if it ran it would see next != currentWrap and do nothing.
                if (next != currentWrap)
                    return;
                try {
                    // The view is detached from the old owner first. setPlayView also removes it
                    // from any parent it still has.
                    if (previous != null) previous.removePlayView();
                    next.setPlayView(sharedPlayView);
                    playViewOwner = next;
                    // The listener is told after the view is attached and before playback starts.
                    if (playListener != null)
                        playListener.onPageSelected(getCurrentVideo(), position);
                    next.setPlayMode(VideoPlayWrap.MODE_VIDEO);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Frame for the delay: only a selection that stays put for 200 ms gets the player.
        mainHandler.postDelayed(pendingSwitch, 200);
    }
}
