/*
 * Pager adapter with one RecycleViewFragment per title, all created in the constructor. The page
 * count comes from the fragment list and the page titles come from titles. setSelectedEpisode
 * gives a tab its episode list and listener and turns an overall episode index into that tab's own
 * index, with 50 episodes per tab. clearFragments removes every fragment from the given
 * FragmentManager in one immediate commit.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;

import java.util.ArrayList;
import java.util.List;

public class EpisodeTabAdapter extends FragmentPagerAdapter {
    /**
     * getItem returns these same instances, so settings applied through setSelectedEpisode reach
     * the fragment the pager shows.
     */
    public List<RecycleViewFragment> fragments = new ArrayList<>();
    public FragmentTransaction transaction;
    public List<String> titles;
    public List<List<VideoEpisode>> episodeLists;
    public EpisodeTabListener listener;

    public interface EpisodeTabListener {
        // Named as the activity implements them (were onEpisodesLoaded and onEpisodeSelected).
        void onGroupChanged(List<VideoEpisode> data);
        void onEpisodeClick(VideoEpisode episode);
    }

    public void clearFragments(FragmentManager fm){

        // The transaction is created once and then kept in this field.
        if (null == transaction){
            transaction = fm.beginTransaction();
        }
        for (RecycleViewFragment item : fragments){
            transaction.remove(item);
        }
        // Runs synchronously and does not throw if the state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public RecycleViewFragment getItem(int position) {
        return fragments.get(position);
    }

    public void setEpisodeTabListener(EpisodeTabListener listener) {
        this.listener = listener;
    }

    public void setSelectedEpisode(int position, int selectedEpisodeIndex) {
        RecycleViewFragment fragment = fragments.get(position);
        // position must be valid in both fragments and episodeLists, or get throws
        // IndexOutOfBoundsException.
        List<VideoEpisode> data = episodeLists.get(position);
        fragment.setEpisodeSelectListener(listener);

        // Each tab holds 50 episodes; map the overall index to this tab's local index
        int offset = position * 50;
        int end = offset + 50;
        int newSelectedPosition = -1;
        // For example, position 2 gives offset 100 and end 150. Overall index 123 becomes local
        // index 23, while index 40 leaves -1 for this tab.
        if (offset <= selectedEpisodeIndex && selectedEpisodeIndex < end) {
            newSelectedPosition = selectedEpisodeIndex - offset;

        }
        fragment.setSelectedIndex(newSelectedPosition);
        fragment.setEpisodes(data);

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public EpisodeTabAdapter(FragmentManager fm, List<String> titles, List<List<VideoEpisode>> episodeLists) {
        super(fm);
        this.titles = titles;
        this.episodeLists = episodeLists;
        // The number of tabs follows titles, not episodeLists.
        for (int i = 0; i < titles.size(); i++) {
            RecycleViewFragment fragment = new RecycleViewFragment();
            fragments.add(fragment);
        }
    }

}
