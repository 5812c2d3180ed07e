/*
 * Shows one group of episodes in a five-column grid and reports taps and group changes to the
 * shared listener. setEpisodes and setSelectedIndex can be called before the view exists. They
 * store their values, and push them to the adapter only once onCreateView has created it;
 * onCreateView then reads the stored values when it builds the adapter.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the episode picker: up to 50 episodes in a grid, the playing one highlighted. A tap
 * goes to the listener.
 */
public class RecycleViewFragment extends Fragment {

    public RecyclerView recyclerView;
    public VideoSelectAdapter adapter;
    public List<VideoEpisode> episodes = new ArrayList<>();
    /**
     * -1 means no episode is highlighted. The value is handed to the adapter when the view is
     * created.
     */
    public int selectedIndex = -1;
    public EpisodeTabAdapter.EpisodeTabListener listener;

    public void setEpisodeSelectListener(EpisodeTabAdapter.EpisodeTabListener listener) {
        this.listener = listener;
    }

    /** Position in this tab's list; -1 when the playing episode is on another tab. */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (adapter != null) {
            adapter.setSelectedPosition(selectedIndex);
        }
    }

    public void setEpisodes(List<VideoEpisode> episodes) {
        // A null list is replaced by an empty one.
        this.episodes = episodes == null ? new ArrayList<>() : episodes;
        if (adapter != null) {
            // The adapter gets a copy, so later changes to the caller's list don't reach the grid
            // without another setEpisodes call.
            adapter.setNewData(new ArrayList<>(this.episodes));
        }
        if (listener != null) {
            // The listener hears of the new group even before the view exists.
            listener.onGroupChanged(this.episodes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.include_episode_recycle_view, container, false);
        // With five columns, index i sits at row i / 5, column i % 5. For example, index 11 (the
        // 12th episode) is at row 2, column 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new VideoSelectAdapter(getContext());
        adapter.selectedPosition = selectedIndex;
        adapter.setNewData(new ArrayList<>(episodes));
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelectedPosition(position);
            // The highlight moves even when there is no listener. The position is checked against
            // episodes because the adapter holds only a copy of that list.
            if (listener != null && position < episodes.size()) {
                listener.onEpisodeClick(episodes.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
