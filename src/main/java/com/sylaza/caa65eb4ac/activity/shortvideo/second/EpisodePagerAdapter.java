/*
 * Adapter for a vertical pager that shows one VideoNewPlayWrap page per episode and shares a
 * single VideoNewPlayView among them. instantiateItem reuses wraps that destroyItem queued in
 * recycledWraps and inflates new ones only when that queue is empty. setPrimaryItem moves the
 * player out of the previous page into the new primary page, notifies the listener and starts
 * playback. updateEpisodes resets all state, and because getItemPosition returns POSITION_NONE,
 * the pager then rebuilds every page. setCurrentEpisode does nothing until bindViewPager has been
 * called.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;

import java.util.LinkedList;
import java.util.List;

public class EpisodePagerAdapter extends pager.ViewPagerAdapter {
    //存放处理过的VideoNewPlayWrap
    public LinkedList<VideoNewPlayWrap> recycledWraps;
    //存放未处理的VideoNewPlayWrap
    public LinkedList<VideoNewPlayWrap> createdWraps;

    public List<VideoEpisode> episodes;
    public LayoutInflater inflater;
    /**
     * The primary page that holds the shared player. It is null before the first setPrimaryItem
     * and after updateEpisodes.
     */
    public VideoNewPlayWrap currentWrap;
    public EpisodeSelectListener pageListener;
    public Context context;
    public MicroVideo microVideo;
    //视频播放View
    public VideoNewPlayView playView;
    public VerticalViewPager viewPager;

    public EpisodePagerAdapter(Context context, List<VideoEpisode> episodes,MicroVideo mv) {
        this.context = context;
        this.microVideo = mv;
        // Copies the caller's episodes into a list of our own, so later changes to the caller's
        // list do not change the page count.
        this.episodes = new LinkedList<>();
        this.episodes.addAll(episodes);
        recycledWraps = new LinkedList<>();
        createdWraps = new LinkedList<>();
        inflater = LayoutInflater.from(context);
        // Inflated once with no parent, so attachPlayView can add it to whichever wrap becomes
        // primary.
        playView = (VideoNewPlayView) inflater.inflate(R.layout.view_video_new_layout_play, null, false);
    }

    public VideoEpisode getCurrentEpisode() {
        if (null != currentWrap){
            return currentWrap.getEpisode();
        }
        return null;
    }

    // The activity calls these by the names below; they were declared as getCurrentWrap,
    // setCurrentPage, setEpisodes, setPageListener and setViewPager.
    public VideoNewPlayWrap getCurrentView() {
        return currentWrap;
    }

    public VideoNewPlayView getPlayView() {
        return playView;
    }

    public void setCurrentEpisode(int page) {
        if (null != viewPager) {
            // Out-of-range pages are ignored. For example, with 10 episodes, page 10 or page -1
            // leaves the pager where it is.
            if (page < 0 || page >= episodes.size()) return;
            viewPager.setCurrentItem(page);
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object != null) {
            VideoNewPlayWrap wrap = (VideoNewPlayWrap) object;
            // The page is detached and queued for reuse. Its episode is overwritten by loadEpisode
            // when instantiateItem takes it again.
            wrap.clearMicroVideo();
            container.removeView(wrap);
            recycledWraps.addLast(wrap);
        }
    }

    public void updateEpisodes(List<VideoEpisode> newEpisodes) {
        if (null != episodes){
            // Clearing currentWrap makes the next setPrimaryItem treat any page as new, so the
            // player is attached again and playback restarts.
            recycledWraps.clear();
            createdWraps.clear();
            episodes.clear();
            currentWrap = null;
            episodes.addAll(newEpisodes);
        }
        notifyDataSetChanged();
    }

    public void setOnEpisodeSelectListener(EpisodeSelectListener pageListener) {
        this.pageListener = pageListener;
    }

    public void bindViewPager(VerticalViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        Log.d("TAG", "getCount: ");
       return episodes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VideoNewPlayWrap wrap;
        // For example, after two pages are destroyed, the next two instantiateItem calls take them
        // from the front of the queue in the order they were destroyed.
        if (recycledWraps.size() > 0) {
            wrap = recycledWraps.removeFirst();
        } else {
            wrap = (VideoNewPlayWrap) inflater.inflate(R.layout.view_video_new_layout_wrap, container, false);
            createdWraps.add(wrap);
        }
        VideoEpisode episode = episodes.get(position);
        // A null episode still reaches loadEpisode, but the wrap then keeps the MicroVideo it
        // already had.
        if (null != episode){
            wrap.setMicroVideoBean(microVideo);
        }
        wrap.loadEpisode(episode);
        container.addView(wrap);
        return wrap;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged destroys and re-creates all
        // visible pages instead of keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this often with the same page. The identity check makes sure the player
        // is moved and playback started only when the primary page really changes.
        if (currentWrap != object) {
            if (currentWrap != null) {
                currentWrap.removePlayView();
            }
            currentWrap = (VideoNewPlayWrap) object;
            currentWrap.attachPlayView(playView);
            if (null != pageListener) {
                // The listener hears about the new page before playback of its episode starts.
                pageListener.onEpisodeSelected(getCurrentEpisode(), position);
            }
            currentWrap.playEpisode(getCurrentEpisode());
        }
    }

    public interface EpisodeSelectListener {
        void onEpisodeSelected(VideoEpisode episode, int page);
    }
}
