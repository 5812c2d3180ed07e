/*
 * Binds the music player activity layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_music_player and passes its root to bind. bind resolves nineteen child views
 * by id and hands them, with the root, to the private constructor. Callers then read views such as
 * the progress seek bar, marquee text views and circular images straight from final fields instead
 * of looking them up again. No binding is created unless every lookup succeeds; the first absent
 * view makes bind throw a NullPointerException that names that id's resource.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityMusicPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so the layout's
   * top-level element must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivMusicPlayerCover;

  @NonNull
  public final AppCompatImageView ivMusicPlayerMode;

  @NonNull
  public final AppCompatImageView ivMusicPlayerPlayPause;

  @NonNull
  public final CircleImageView ivMusicPlayerUserAvatar;

  @NonNull
  public final FrameLayout layoutMusicPlayerBack;

  @NonNull
  public final FrameLayout layoutMusicPlayerCdContainer;

  @NonNull
  public final FrameLayout layoutMusicPlayerMode;

  @NonNull
  public final FrameLayout layoutMusicPlayerNext;

  @NonNull
  public final FrameLayout layoutMusicPlayerPlayPause;

  @NonNull
  public final FrameLayout layoutMusicPlayerPlaylist;

  @NonNull
  public final FrameLayout layoutMusicPlayerPrevious;

  @NonNull
  public final FrameLayout layoutMusicPlayerTonearm;

  @NonNull
  public final AppCompatSeekBar seekMusicPlayerProgress;

  @NonNull
  public final MarqueeTextView tvMusicPlayerAlbum;

  @NonNull
  public final MarqueeTextView tvMusicPlayerArtist;

  @NonNull
  public final TextView tvMusicPlayerCurrentTime;

  @NonNull
  public final MarqueeTextView tvMusicPlayerSongTitle;

  @NonNull
  public final TextView tvMusicPlayerTotalTime;

  @NonNull
  public final TextView tvMusicPlayerUserName;

  private ActivityMusicPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivMusicPlayerCover, @NonNull AppCompatImageView ivMusicPlayerMode,
      @NonNull AppCompatImageView ivMusicPlayerPlayPause,
      @NonNull CircleImageView ivMusicPlayerUserAvatar,
      @NonNull FrameLayout layoutMusicPlayerBack,
      @NonNull FrameLayout layoutMusicPlayerCdContainer, @NonNull FrameLayout layoutMusicPlayerMode,
      @NonNull FrameLayout layoutMusicPlayerNext, @NonNull FrameLayout layoutMusicPlayerPlayPause,
      @NonNull FrameLayout layoutMusicPlayerPlaylist, @NonNull FrameLayout layoutMusicPlayerPrevious,
      @NonNull FrameLayout layoutMusicPlayerTonearm,
      @NonNull AppCompatSeekBar seekMusicPlayerProgress,
      @NonNull MarqueeTextView tvMusicPlayerAlbum, @NonNull MarqueeTextView tvMusicPlayerArtist,
      @NonNull TextView tvMusicPlayerCurrentTime, @NonNull MarqueeTextView tvMusicPlayerSongTitle,
      @NonNull TextView tvMusicPlayerTotalTime, @NonNull TextView tvMusicPlayerUserName) {
    this.rootView = rootView;
    this.ivMusicPlayerCover = ivMusicPlayerCover;
    this.ivMusicPlayerMode = ivMusicPlayerMode;
    this.ivMusicPlayerPlayPause = ivMusicPlayerPlayPause;
    this.ivMusicPlayerUserAvatar = ivMusicPlayerUserAvatar;
    this.layoutMusicPlayerBack = layoutMusicPlayerBack;
    this.layoutMusicPlayerCdContainer = layoutMusicPlayerCdContainer;
    this.layoutMusicPlayerMode = layoutMusicPlayerMode;
    this.layoutMusicPlayerNext = layoutMusicPlayerNext;
    this.layoutMusicPlayerPlayPause = layoutMusicPlayerPlayPause;
    this.layoutMusicPlayerPlaylist = layoutMusicPlayerPlaylist;
    this.layoutMusicPlayerPrevious = layoutMusicPlayerPrevious;
    this.layoutMusicPlayerTonearm = layoutMusicPlayerTonearm;
    this.seekMusicPlayerProgress = seekMusicPlayerProgress;
    this.tvMusicPlayerAlbum = tvMusicPlayerAlbum;
    this.tvMusicPlayerArtist = tvMusicPlayerArtist;
    this.tvMusicPlayerCurrentTime = tvMusicPlayerCurrentTime;
    this.tvMusicPlayerSongTitle = tvMusicPlayerSongTitle;
    this.tvMusicPlayerTotalTime = tvMusicPlayerTotalTime;
    this.tvMusicPlayerUserName = tvMusicPlayerUserName;
  }

  /**
   * Meets the ViewBinding contract by returning the same view object that bind received,
   * unchanged.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout parameters
    // generated from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. A
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_music_player, parent, false);
    // The parent must be non-null whenever attachToParent is true, since it receives the new root
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment both finish before any lookup, so bind sees the complete tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the only route to the throw below. Every break follows an assignment to
    // id, so id always holds the id of the lookup that failed. For example, if
    // tv_music_player_album is absent, the first thirteen lookups succeed, the fourteenth breaks,
    // and id equals R.id.tv_music_player_album.
    missingId: {
      id = R.id.iv_music_player_cover;
      // Lookups run in a fixed order and stop at the first null result. If several views are
      // absent, only the earliest one in this sequence is reported.
      CircleImageView ivMusicPlayerCover = ViewFinder.findChildViewById(rootView, id);
      if (ivMusicPlayerCover == null) {
        break missingId;
      }

      id = R.id.iv_music_player_mode;
      AppCompatImageView ivMusicPlayerMode = ViewFinder.findChildViewById(rootView, id);
      if (ivMusicPlayerMode == null) {
        break missingId;
      }

      id = R.id.iv_music_player_play_pause;
      AppCompatImageView ivMusicPlayerPlayPause = ViewFinder.findChildViewById(rootView, id);
      if (ivMusicPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_music_player_user_avatar;
      CircleImageView ivMusicPlayerUserAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivMusicPlayerUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_music_player_back;
      FrameLayout layoutMusicPlayerBack = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerBack == null) {
        break missingId;
      }

      id = R.id.layout_music_player_cd_container;
      FrameLayout layoutMusicPlayerCdContainer = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerCdContainer == null) {
        break missingId;
      }

      id = R.id.layout_music_player_mode;
      FrameLayout layoutMusicPlayerMode = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerMode == null) {
        break missingId;
      }

      id = R.id.layout_music_player_next;
      FrameLayout layoutMusicPlayerNext = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerNext == null) {
        break missingId;
      }

      id = R.id.layout_music_player_play_pause;
      FrameLayout layoutMusicPlayerPlayPause = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_music_player_playlist;
      FrameLayout layoutMusicPlayerPlaylist = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerPlaylist == null) {
        break missingId;
      }

      id = R.id.layout_music_player_previous;
      FrameLayout layoutMusicPlayerPrevious = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.layout_music_player_tonearm;
      FrameLayout layoutMusicPlayerTonearm = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicPlayerTonearm == null) {
        break missingId;
      }

      id = R.id.seek_music_player_progress;
      // The id names differ by prefix (iv_, layout_, seek_, tv_), but all share the same pattern:
      // assign id, look up, break on null.
      AppCompatSeekBar seekMusicPlayerProgress = ViewFinder.findChildViewById(rootView, id);
      if (seekMusicPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tv_music_player_album;
      MarqueeTextView tvMusicPlayerAlbum = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicPlayerAlbum == null) {
        break missingId;
      }

      id = R.id.tv_music_player_artist;
      MarqueeTextView tvMusicPlayerArtist = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicPlayerArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_player_current_time;
      TextView tvMusicPlayerCurrentTime = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_music_player_song_title;
      MarqueeTextView tvMusicPlayerSongTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicPlayerSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_player_total_time;
      TextView tvMusicPlayerTotalTime = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicPlayerTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_music_player_user_name;
      TextView tvMusicPlayerUserName = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicPlayerUserName == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found. The cast here is where a root that is not
      // a FrameLayout would fail, after every lookup has already run.
      return new ActivityMusicPlayerBinding((FrameLayout) rootView, ivMusicPlayerCover,
          ivMusicPlayerMode, ivMusicPlayerPlayPause, ivMusicPlayerUserAvatar, layoutMusicPlayerBack,
          layoutMusicPlayerCdContainer, layoutMusicPlayerMode, layoutMusicPlayerNext,
          layoutMusicPlayerPlayPause, layoutMusicPlayerPlaylist, layoutMusicPlayerPrevious,
          layoutMusicPlayerTonearm, seekMusicPlayerProgress, tvMusicPlayerAlbum,
          tvMusicPlayerArtist, tvMusicPlayerCurrentTime, tvMusicPlayerSongTitle,
          tvMusicPlayerTotalTime, tvMusicPlayerUserName);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in something like id/tv_music_player_album rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a required view fails at bind time
    // instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
