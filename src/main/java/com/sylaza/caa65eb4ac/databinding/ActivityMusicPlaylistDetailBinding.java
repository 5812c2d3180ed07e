/*
 * Holds typed references to every view the playlist detail screen needs from its layout, so
 * callers reach them as fields instead of looking them up by ID. Both inflate overloads end in
 * bind, which is the only path to the private constructor. bind looks up each required ID under
 * the root in a fixed order, stops at the first one it cannot find and throws with that ID's
 * resource name, and otherwise builds the binding. Once a binding exists, every public field holds
 * a non-null view and getRoot returns the layout's top CoordinatorLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Music playlist detail page layout binding
 */
public final class ActivityMusicPlaylistDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts the passed root to CoordinatorLayout, so a root
     * of any other type fails with ClassCastException and no binding is built.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each view below is located by bind under the root by its R.id value and is never null, since
     * bind throws rather than build a binding with a missing view. The fields are final, so a
     * binding keeps pointing at the same view objects for its whole life; inflating the layout
     * again needs a new binding.
     */
    public final AppBarLayout appbarPlaylist;
    public final MaterialCardView cardPlaylistBanner;
    public final CollapsingToolbarLayout ctlPlaylist;
    public final ImageView ivPlaylistAddAll;
    public final ImageView ivPlaylistBannerFallback;
    public final ImageView ivPlaylistCloseExpanded;
    public final ImageView ivPlaylistCollectCollapsed;
    public final ImageView ivPlaylistCollectExpanded;
    public final AppCompatImageView ivPlaylistEditName;
    public final ImageView ivPlaylistHeaderBg;
    public final FrameLayout layoutPlaylistAddCollapsed;
    public final FrameLayout layoutPlaylistAddExpanded;
    public final FrameLayout layoutPlaylistBackCollapsed;
    public final FrameLayout layoutPlaylistBackExpanded;
    public final FrameLayout layoutPlaylistBannerContainer;
    public final LinearLayout layoutPlaylistBannerDots;
    public final RelativeLayout layoutPlaylistCollapsedContent;
    public final ConstraintLayout layoutPlaylistHeaderExpanded;
    public final ConstraintLayout layoutPlaylistNameRow;
    public final LinearLayout layoutPlaylistPlayAll;
    public final LinearLayout layoutPlaylistStickyPlayAll;
    public final RecyclerView rvPlaylistDetailSong;
    public final Toolbar toolbarPlaylistCollapsed;
    public final TextView tvPlaylistMetaCountExpanded;
    public final TextView tvPlaylistNameExpanded;
    public final TextView tvPlaylistPlayCount;
    public final TextView tvPlaylistSubtitleExpanded;
    public final TextView tvPlaylistTitleCollapsed;
    /**
     * The cast in bind means the layout must place a MusicFloatingPlayerView, or a subclass of it,
     * at this ID.
     */
    public final MusicFloatingPlayerView viewPlaylistDetailFloatingPlayer;
    public final ViewPager2 vpPlaylistBanner;

    /**
     * Private, so bind is the only way in; it stores the arguments as given and relies on bind
     * having already checked each one for null. The parameter order must match the argument order
     * in bind, because many neighbouring parameters share a type, such as the run of ImageView and
     * TextView arguments, and a swap would still compile yet wire the wrong view to a field.
     */
    private ActivityMusicPlaylistDetailBinding(CoordinatorLayout rootView, AppBarLayout appbarPlaylist,
            MaterialCardView cardPlaylistBanner, CollapsingToolbarLayout ctlPlaylist, ImageView ivPlaylistAddAll,
            ImageView ivPlaylistBannerFallback, ImageView ivPlaylistCloseExpanded,
            ImageView ivPlaylistCollectCollapsed, ImageView ivPlaylistCollectExpanded,
            AppCompatImageView ivPlaylistEditName, ImageView ivPlaylistHeaderBg,
            FrameLayout layoutPlaylistAddCollapsed, FrameLayout layoutPlaylistAddExpanded,
            FrameLayout layoutPlaylistBackCollapsed, FrameLayout layoutPlaylistBackExpanded,
            FrameLayout layoutPlaylistBannerContainer, LinearLayout layoutPlaylistBannerDots,
            RelativeLayout layoutPlaylistCollapsedContent, ConstraintLayout layoutPlaylistHeaderExpanded,
            ConstraintLayout layoutPlaylistNameRow, LinearLayout layoutPlaylistPlayAll,
            LinearLayout layoutPlaylistStickyPlayAll, RecyclerView rvPlaylistDetailSong,
            Toolbar toolbarPlaylistCollapsed, TextView tvPlaylistMetaCountExpanded,
            TextView tvPlaylistNameExpanded, TextView tvPlaylistPlayCount,
            TextView tvPlaylistSubtitleExpanded, TextView tvPlaylistTitleCollapsed,
            MusicFloatingPlayerView viewPlaylistDetailFloatingPlayer, ViewPager2 vpPlaylistBanner) {
        this.rootView = rootView;
        this.appbarPlaylist = appbarPlaylist;
        this.cardPlaylistBanner = cardPlaylistBanner;
        this.ctlPlaylist = ctlPlaylist;
        this.ivPlaylistAddAll = ivPlaylistAddAll;
        this.ivPlaylistBannerFallback = ivPlaylistBannerFallback;
        this.ivPlaylistCloseExpanded = ivPlaylistCloseExpanded;
        this.ivPlaylistCollectCollapsed = ivPlaylistCollectCollapsed;
        this.ivPlaylistCollectExpanded = ivPlaylistCollectExpanded;
        this.ivPlaylistEditName = ivPlaylistEditName;
        this.ivPlaylistHeaderBg = ivPlaylistHeaderBg;
        this.layoutPlaylistAddCollapsed = layoutPlaylistAddCollapsed;
        this.layoutPlaylistAddExpanded = layoutPlaylistAddExpanded;
        this.layoutPlaylistBackCollapsed = layoutPlaylistBackCollapsed;
        this.layoutPlaylistBackExpanded = layoutPlaylistBackExpanded;
        this.layoutPlaylistBannerContainer = layoutPlaylistBannerContainer;
        this.layoutPlaylistBannerDots = layoutPlaylistBannerDots;
        this.layoutPlaylistCollapsedContent = layoutPlaylistCollapsedContent;
        this.layoutPlaylistHeaderExpanded = layoutPlaylistHeaderExpanded;
        this.layoutPlaylistNameRow = layoutPlaylistNameRow;
        this.layoutPlaylistPlayAll = layoutPlaylistPlayAll;
        this.layoutPlaylistStickyPlayAll = layoutPlaylistStickyPlayAll;
        this.rvPlaylistDetailSong = rvPlaylistDetailSong;
        this.toolbarPlaylistCollapsed = toolbarPlaylistCollapsed;
        this.tvPlaylistMetaCountExpanded = tvPlaylistMetaCountExpanded;
        this.tvPlaylistNameExpanded = tvPlaylistNameExpanded;
        this.tvPlaylistPlayCount = tvPlaylistPlayCount;
        this.tvPlaylistSubtitleExpanded = tvPlaylistSubtitleExpanded;
        this.tvPlaylistTitleCollapsed = tvPlaylistTitleCollapsed;
        this.viewPlaylistDetailFloatingPlayer = viewPlaylistDetailFloatingPlayer;
        this.vpPlaylistBanner = vpPlaylistBanner;
    }

    /**
     * The covariant return type lets callers use the root as a CoordinatorLayout without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Inflate playlist detail layout using a layout inflater */
    public static ActivityMusicPlaylistDetailBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated without parent layout params and
        // the caller must add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    /** Inflate playlist detail layout using a layout inflater */
    public static ActivityMusicPlaylistDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only so the root's layout params are built for it.
        // Attach is forced false here and the add is done separately below, because with attach
        // true LayoutInflater returns the parent instead of the inflated root, and bind needs the
        // root itself.
        View root = inflater.inflate(R.layout.activity_music_playlist_detail, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; with false a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout lacking any required ID fails at inflate time
        // with the same exception bind throws.
        return bind(root);
    }

    /** Bind playlist detail layout to an existing root view */
    public static ActivityMusicPlaylistDetailBinding bind(View rootView) {
        // Holds the ID being looked up at the moment of failure; it is assigned before each lookup
        // so that after a break it still names the view that was not found.
        int id;
        // Each lookup breaks out of this block on the first null, skipping the constructor. Only
        // one ID is reported even if several are missing, and it is the first missing one in this
        // lookup order.
        missingId: {
            id = R.id.appbar_playlist;
            // A view found at the ID but of another type fails this cast with ClassCastException
            // rather than reaching the null check.
            AppBarLayout appbarPlaylist = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarPlaylist == null) {
                break missingId;
            }

            id = R.id.card_playlist_banner;
            MaterialCardView cardPlaylistBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardPlaylistBanner == null) {
                break missingId;
            }

            id = R.id.ctl_playlist;
            CollapsingToolbarLayout ctlPlaylist = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctlPlaylist == null) {
                break missingId;
            }

            id = R.id.iv_playlist_add_all;
            ImageView ivPlaylistAddAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistAddAll == null) {
                break missingId;
            }

            id = R.id.iv_playlist_banner_fallback;
            ImageView ivPlaylistBannerFallback = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistBannerFallback == null) {
                break missingId;
            }

            id = R.id.iv_playlist_close_expanded;
            ImageView ivPlaylistCloseExpanded = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistCloseExpanded == null) {
                break missingId;
            }

            id = R.id.iv_playlist_collect_collapsed;
            ImageView ivPlaylistCollectCollapsed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistCollectCollapsed == null) {
                break missingId;
            }

            id = R.id.iv_playlist_collect_expanded;
            ImageView ivPlaylistCollectExpanded = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistCollectExpanded == null) {
                break missingId;
            }

            // Unlike the plain ImageView lookups around it, this cast requires the view at this ID
            // to be an AppCompatImageView or a subclass of it.
            id = R.id.iv_playlist_edit_name;
            AppCompatImageView ivPlaylistEditName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistEditName == null) {
                break missingId;
            }

            id = R.id.iv_playlist_header_bg;
            ImageView ivPlaylistHeaderBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistHeaderBg == null) {
                break missingId;
            }

            id = R.id.layout_playlist_add_collapsed;
            FrameLayout layoutPlaylistAddCollapsed = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistAddCollapsed == null) {
                break missingId;
            }

            id = R.id.layout_playlist_add_expanded;
            FrameLayout layoutPlaylistAddExpanded = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistAddExpanded == null) {
                break missingId;
            }

            id = R.id.layout_playlist_back_collapsed;
            FrameLayout layoutPlaylistBackCollapsed = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistBackCollapsed == null) {
                break missingId;
            }

            id = R.id.layout_playlist_back_expanded;
            FrameLayout layoutPlaylistBackExpanded = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistBackExpanded == null) {
                break missingId;
            }

            id = R.id.layout_playlist_banner_container;
            FrameLayout layoutPlaylistBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistBannerContainer == null) {
                break missingId;
            }

            id = R.id.layout_playlist_banner_dots;
            LinearLayout layoutPlaylistBannerDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistBannerDots == null) {
                break missingId;
            }

            id = R.id.layout_playlist_collapsed_content;
            RelativeLayout layoutPlaylistCollapsedContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistCollapsedContent == null) {
                break missingId;
            }

            id = R.id.layout_playlist_header_expanded;
            ConstraintLayout layoutPlaylistHeaderExpanded = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistHeaderExpanded == null) {
                break missingId;
            }

            id = R.id.layout_playlist_name_row;
            ConstraintLayout layoutPlaylistNameRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistNameRow == null) {
                break missingId;
            }

            id = R.id.layout_playlist_play_all;
            LinearLayout layoutPlaylistPlayAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistPlayAll == null) {
                break missingId;
            }

            id = R.id.layout_playlist_sticky_play_all;
            LinearLayout layoutPlaylistStickyPlayAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistStickyPlayAll == null) {
                break missingId;
            }

            id = R.id.rv_playlist_detail_song;
            RecyclerView rvPlaylistDetailSong = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPlaylistDetailSong == null) {
                break missingId;
            }

            id = R.id.toolbar_playlist_collapsed;
            Toolbar toolbarPlaylistCollapsed = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarPlaylistCollapsed == null) {
                break missingId;
            }

            id = R.id.tv_playlist_meta_count_expanded;
            TextView tvPlaylistMetaCountExpanded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistMetaCountExpanded == null) {
                break missingId;
            }

            id = R.id.tv_playlist_name_expanded;
            TextView tvPlaylistNameExpanded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistNameExpanded == null) {
                break missingId;
            }

            id = R.id.tv_playlist_play_count;
            TextView tvPlaylistPlayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistPlayCount == null) {
                break missingId;
            }

            id = R.id.tv_playlist_subtitle_expanded;
            TextView tvPlaylistSubtitleExpanded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistSubtitleExpanded == null) {
                break missingId;
            }

            id = R.id.tv_playlist_title_collapsed;
            TextView tvPlaylistTitleCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistTitleCollapsed == null) {
                break missingId;
            }

            id = R.id.view_playlist_detail_floating_player;
            MusicFloatingPlayerView viewPlaylistDetailFloatingPlayer =
                    (MusicFloatingPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (viewPlaylistDetailFloatingPlayer == null) {
                break missingId;
            }

            // Last lookup; because id is overwritten at every step, if this is the only missing
            // view the message names vp_playlist_banner.
            id = R.id.vp_playlist_banner;
            ViewPager2 vpPlaylistBanner = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpPlaylistBanner == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root itself is cast here, after the
            // children, so a root of the wrong type surfaces only once every child has been found.
            return new ActivityMusicPlaylistDetailBinding((CoordinatorLayout) rootView,
                    appbarPlaylist, cardPlaylistBanner,
                    ctlPlaylist, ivPlaylistAddAll,
                    ivPlaylistBannerFallback, ivPlaylistCloseExpanded,
                    ivPlaylistCollectCollapsed, ivPlaylistCollectExpanded,
                    ivPlaylistEditName, ivPlaylistHeaderBg,
                    layoutPlaylistAddCollapsed, layoutPlaylistAddExpanded,
                    layoutPlaylistBackCollapsed, layoutPlaylistBackExpanded,
                    layoutPlaylistBannerContainer, layoutPlaylistBannerDots,
                    layoutPlaylistCollapsedContent, layoutPlaylistHeaderExpanded,
                    layoutPlaylistNameRow, layoutPlaylistPlayAll,
                    layoutPlaylistStickyPlayAll, rvPlaylistDetailSong,
                    toolbarPlaylistCollapsed, tvPlaylistMetaCountExpanded,
                    tvPlaylistNameExpanded, tvPlaylistPlayCount,
                    tvPlaylistSubtitleExpanded, tvPlaylistTitleCollapsed,
                    viewPlaylistDetailFloatingPlayer,
                    vpPlaylistBanner);
        }
        // Worked example: if appbar_playlist is found but card_playlist_banner is not, id still
        // holds R.id.card_playlist_banner, and getResourceName turns it into the package-qualified
        // form package:id/card_playlist_banner for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never get a partial binding; the
        // exception carries only the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
