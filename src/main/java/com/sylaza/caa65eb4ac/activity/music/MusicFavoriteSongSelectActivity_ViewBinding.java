/*
 * Connects MusicFavoriteSongSelectActivity's view fields to views found under a root view, and
 * routes clicks on the collect, select-all and done layouts to the activity's onViewClicked. The
 * constructor looks up the song list, the collect layout and its label, and the select-all label,
 * and stores them on the activity. It also attaches a debouncing click listener to each of the
 * three layouts. The clickable layouts are kept here too so unbind can remove their listeners,
 * after which it clears the activity's fields; unbind may run only once.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class MusicFavoriteSongSelectActivity_ViewBinding implements Unbinder {
    private MusicFavoriteSongSelectActivity target;

    private View collectLayoutView;

    private View selectAllLayoutView;

    private View doneLayoutView;

    public MusicFavoriteSongSelectActivity_ViewBinding(MusicFavoriteSongSelectActivity target) {
        // Uses the activity window's decor view as the root, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MusicFavoriteSongSelectActivity_ViewBinding(final MusicFavoriteSongSelectActivity target,
            View source) {
        this.target = target;

        View view;
        target.mRvSongs = ViewFinder.findRequiredViewAsType(source, R.id.rv_music_favorite_songs, "field 'mRvSongs'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.layout_music_favorite_collect, "field 'mLayoutCollect' and method 'onViewClicked'");
        target.mLayoutCollect = view;
        collectLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCollect = ViewFinder.findRequiredViewAsType(source, R.id.tv_music_favorite_collect, "field 'mTvCollect'", TextView.class);
        target.mTvSelectAll = ViewFinder.findRequiredViewAsType(source, R.id.tv_music_favorite_select_all, "field 'mTvSelectAll'", TextView.class);
        // The select-all and done layouts have no activity field and are kept only in this object
        // so unbind can detach their listeners.
        view = ViewFinder.findRequiredView(source, R.id.layout_music_favorite_select_all, "method 'onViewClicked'");
        selectAllLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.layout_music_favorite_done, "method 'onViewClicked'");
        doneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MusicFavoriteSongSelectActivity target = this.target;
        // target is nulled first, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSongs = null;
        target.mLayoutCollect = null;
        target.mTvCollect = null;
        target.mTvSelectAll = null;

        // Removing the listeners drops the references their anonymous classes hold to the
        // activity.
        collectLayoutView.setOnClickListener(null);
        collectLayoutView = null;
        selectAllLayoutView.setOnClickListener(null);
        selectAllLayoutView = null;
        doneLayoutView.setOnClickListener(null);
        doneLayoutView = null;
    }
}
