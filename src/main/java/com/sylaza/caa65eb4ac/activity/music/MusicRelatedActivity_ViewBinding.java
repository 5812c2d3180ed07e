/*
 * Binds the activity's view fields to views found by id and sends clicks on the three tabs and the
 * back control to onViewClicked. The one-argument constructor searches the window's decor view.
 * Clicks go through DebouncingOnClickListener, which ignores a second tap arriving right after the
 * first. unbind clears the target's fields and detaches the listeners, and may run only once.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;

public class MusicRelatedActivity_ViewBinding implements Unbinder {
  private MusicRelatedActivity target;

  private View viewTabPlaylist;

  private View viewTabAlbum;

  private View viewTabArtist;

  private View viewBack;

  public MusicRelatedActivity_ViewBinding(MusicRelatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicRelatedActivity_ViewBinding(final MusicRelatedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_related_tab_playlist, "field 'mTvTabPlaylist' and method 'onViewClicked'");
    target.mTvTabPlaylist = Utils.castView(view, R.id.tv_related_tab_playlist, "field 'mTvTabPlaylist'", TextView.class);
    // Kept so unbind can detach the listener later.
    viewTabPlaylist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_tab_album, "field 'mTvTabAlbum' and method 'onViewClicked'");
    target.mTvTabAlbum = Utils.castView(view, R.id.tv_related_tab_album, "field 'mTvTabAlbum'", TextView.class);
    viewTabAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_related_tab_artist, "field 'mTvTabArtist' and method 'onViewClicked'");
    target.mTvTabArtist = Utils.castView(view, R.id.tv_related_tab_artist, "field 'mTvTabArtist'", TextView.class);
    viewTabArtist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message.
    target.mRvRelatedMusic = Utils.findRequiredViewAsType(source, R.id.rv_related_music, "field 'mRvRelatedMusic'", RecyclerView.class);
    target.mLayoutRelatedEmpty = Utils.findRequiredView(source, R.id.layout_related_empty, "field 'mLayoutRelatedEmpty'");
    // The back control has a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_related_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicRelatedActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTabPlaylist = null;
    target.mTvTabAlbum = null;
    target.mTvTabArtist = null;
    target.mRvRelatedMusic = null;
    target.mLayoutRelatedEmpty = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewTabPlaylist.setOnClickListener(null);
    viewTabPlaylist = null;
    viewTabAlbum.setOnClickListener(null);
    viewTabAlbum = null;
    viewTabArtist.setOnClickListener(null);
    viewTabArtist = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
