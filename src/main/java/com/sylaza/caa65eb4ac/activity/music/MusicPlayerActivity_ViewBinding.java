/*
 * Binds the music player screen's views into fields of MusicPlayerActivity and sends clicks on
 * seven views to its one onViewClicked(View) method. The constructor looks up every view from a
 * root view and stops at once when a view is missing or of the wrong class. It keeps each
 * clickable view so unbind can detach that view's listener later. unbind can run only once; after
 * it the activity's bound fields are null and no listener set here still refers to the activity.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MusicPlayerActivity target;

  /**
   * These seven fields hold clickable views only so unbind can remove their listeners; the back,
   * mode, play/pause, previous, next and playlist layouts have no matching activity field.
   */
  private View viewArtist;

  private View viewBack;

  private View viewMode;

  private View viewPlayPause;

  private View viewPrevious;

  private View viewNext;

  private View viewPlaylist;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups throw.
   */
  public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, if
    // the id is absent from source or the view is not of the given class.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_music_player_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_music_player_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvSongTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_player_song_title, "field 'mTvSongTitle'", MarqueeTextView.class);
    // The artist text is both a field and a click target: it is looked up once untyped, cast for
    // the field, and the untyped reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_music_player_artist, "field 'mTvArtist' and method 'onViewClicked'");
    target.mTvArtist = Utils.castView(view, R.id.tv_music_player_artist, "field 'mTvArtist'", MarqueeTextView.class);
    viewArtist = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_music_player_album, "field 'mTvAlbum'", MarqueeTextView.class);
    target.mSeekProgress = Utils.findRequiredViewAsType(source, R.id.seek_music_player_progress, "field 'mSeekProgress'", AppCompatSeekBar.class);
    // Bound as plain View with no type check, so any view class under this id is accepted.
    target.mLayoutCdContainer = Utils.findRequiredView(source, R.id.layout_music_player_cd_container, "field 'mLayoutCdContainer'");
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_music_player_cover, "field 'mIvCover'", CircleImageView.class);
    target.mLayoutTonearm = Utils.findRequiredView(source, R.id.layout_music_player_tonearm, "field 'mLayoutTonearm'");
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_music_player_current_time, "field 'mTvCurrentTime'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_music_player_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mIvPlayMode = Utils.findRequiredViewAsType(source, R.id.iv_music_player_mode, "field 'mIvPlayMode'", AppCompatImageView.class);
    target.mIvPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_music_player_play_pause, "field 'mIvPlayPause'", AppCompatImageView.class);
    // From here on the views are bound only for clicks, and all of them share onViewClicked, so
    // the view passed in is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.layout_music_player_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music_player_mode, "method 'onViewClicked'");
    viewMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music_player_play_pause, "method 'onViewClicked'");
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music_player_previous, "method 'onViewClicked'");
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music_player_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music_player_playlist, "method 'onViewClicked'");
    viewPlaylist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicPlayerActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the layout is torn down.
    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvSongTitle = null;
    target.mTvArtist = null;
    target.mTvAlbum = null;
    target.mSeekProgress = null;
    target.mLayoutCdContainer = null;
    target.mIvCover = null;
    target.mLayoutTonearm = null;
    target.mTvCurrentTime = null;
    target.mTvTotalTime = null;
    target.mIvPlayMode = null;
    target.mIvPlayPause = null;

    // Listeners are removed as well because each anonymous listener captures target, so a view
    // that outlived the activity would otherwise keep it reachable.
    viewArtist.setOnClickListener(null);
    viewArtist = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMode.setOnClickListener(null);
    viewMode = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPlaylist.setOnClickListener(null);
    viewPlaylist = null;
  }
}
