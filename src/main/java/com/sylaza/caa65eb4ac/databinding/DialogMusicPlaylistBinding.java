/*
 * Holds typed references to the views of the dialog_music_playlist layout so callers can reach
 * them without their own lookups. Every instance comes from bind, which callers reach either
 * directly or through one of the two inflate overloads; those inflate the layout and hand the root
 * to bind. bind looks up each required child by id and stops at the first one not found, throwing
 * with that id's resource name. Otherwise it passes all views to the private constructor, which
 * stores them in final fields. getRoot returns the FrameLayout root, and the class keeps no other
 * state and needs no call order beyond being built through these factory methods.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot on it. The view
 * fields are public and final, so callers read views straight off the instance but cannot swap
 * them after bind has built it.
 */
public final class DialogMusicPlaylistBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It is the same object that was passed to bind and
     * cast to FrameLayout there, so the binding never holds a root other than the one it searched.
     */
    @NonNull

    private final FrameLayout rootView;

    /**
     * Like every public field here, this is set exactly once by the constructor from a view bind
     * found under the root, so it is non-null whenever an instance exists. If the view is later
     * removed from the hierarchy, the field still points at the detached object.
     */
    @NonNull

    public final AppCompatImageView ivPlaylistFavoriteEmpty;

    @NonNull

    public final AppCompatImageView ivPlaylistHistoryEmpty;

    /**
     * The three mode icons here and the three mode frames further down are each looked up
     * separately, so the layout must contain all six. Nothing in this class tracks which mode is
     * chosen.
     */
    @NonNull

    public final AppCompatImageView ivPlaylistModeOrder;

    @NonNull

    public final AppCompatImageView ivPlaylistModeShuffle;

    @NonNull

    public final AppCompatImageView ivPlaylistModeSingle;

    @NonNull

    public final FrameLayout layoutPlaylistClear;

    @NonNull

    public final FrameLayout layoutPlaylistCollectAll;

    @NonNull

    public final LinearLayout layoutPlaylistCurrentContent;

    @NonNull

    public final LinearLayout layoutPlaylistFavoriteContent;

    @NonNull

    public final LinearLayout layoutPlaylistFavoriteEmpty;

    @NonNull

    public final LinearLayout layoutPlaylistFavoriteItems;

    @NonNull

    public final LinearLayout layoutPlaylistHistoryBody;

    @NonNull

    public final LinearLayout layoutPlaylistHistoryContent;

    @NonNull
    public final LinearLayout layoutPlaylistHistoryEmpty;

    @NonNull
    public final LinearLayout layoutPlaylistHistoryItems;

    @NonNull

    public final LinearLayout layoutPlaylistModeContainer;

    @NonNull

    public final FrameLayout layoutPlaylistModeOrder;

    @NonNull

    public final FrameLayout layoutPlaylistModeShuffle;

    @NonNull

    public final FrameLayout layoutPlaylistModeSingle;

    @NonNull

    public final LinearLayout layoutPlaylistPanel;

    @NonNull

    public final LinearLayout layoutPlaylistTabCurrent;

    @NonNull

    public final FrameLayout layoutPlaylistTabFavorite;

    @NonNull

    public final FrameLayout layoutPlaylistTabHistory;

    @NonNull

    public final LinearLayout layoutPlaylistTopTabs;

    /**
     * Typed as the app's own RefreshLayout, so bind's cast requires the layout to declare that
     * class or a subclass under layout_refresh_playlist_history. A different widget with that id
     * would fail the cast rather than the null check.
     */
    @NonNull

    public final RefreshLayout layoutRefreshPlaylistHistory;

    /**
     * This class sets no adapter on the list, so whoever shows the dialog must attach one before
     * any rows can appear.
     */
    @NonNull

    public final RecyclerView rvPlaylistItems;

    @NonNull

    public final NestedScrollView scrollPlaylistFavorite;

    @NonNull

    public final NestedScrollView scrollPlaylistHistory;

    @NonNull

    public final TextView tvPlaylistCurrentCount;

    @NonNull

    public final TextView tvPlaylistFavoriteAlbum;

    @NonNull

    public final TextView tvPlaylistFavoriteArtist;

    @NonNull

    public final TextView tvPlaylistFavoriteEmptyTip;

    @NonNull

    public final TextView tvPlaylistFavoriteFooter;

    @NonNull

    public final TextView tvPlaylistFavoriteMyPlaylist;

    @NonNull

    public final TextView tvPlaylistFavoritePlaylist;

    @NonNull

    public final TextView tvPlaylistHistoryAlbum;

    @NonNull

    public final TextView tvPlaylistHistoryEmptyTip;

    @NonNull

    public final TextView tvPlaylistHistoryFooter;

    @NonNull

    public final TextView tvPlaylistHistoryPlaylist;

    @NonNull

    public final TextView tvPlaylistHistorySong;

    @NonNull

    public final TextView tvPlaylistTopCurrent;

    @NonNull

    public final TextView tvPlaylistTopFavorite;

    @NonNull

    public final TextView tvPlaylistTopHistory;

    /**
     * Typed as plain View, so bind does not cast it and accepts whatever view class the layout
     * uses for view_playlist_mask. The same holds for the indicator below.
     */
    @NonNull

    public final View viewPlaylistMask;

    @NonNull

    public final View viewPlaylistTopIndicator;

    /**
     * Private, so bind is the only way in. The constructor does no null checks and relies on bind
     * having rejected every missing view first. Many parameters share a type, so swapping two
     * arguments of the same type would still compile and silently bind the wrong view to a field.
     */
    private DialogMusicPlaylistBinding(@NonNull FrameLayout rootView,

            @NonNull AppCompatImageView ivPlaylistFavoriteEmpty,

            @NonNull AppCompatImageView ivPlaylistHistoryEmpty,

            @NonNull AppCompatImageView ivPlaylistModeOrder,

            @NonNull AppCompatImageView ivPlaylistModeShuffle,

            @NonNull AppCompatImageView ivPlaylistModeSingle,

            @NonNull FrameLayout layoutPlaylistClear,

            @NonNull FrameLayout layoutPlaylistCollectAll,

            @NonNull LinearLayout layoutPlaylistCurrentContent,

            @NonNull LinearLayout layoutPlaylistFavoriteContent,

            @NonNull LinearLayout layoutPlaylistFavoriteEmpty,

            @NonNull LinearLayout layoutPlaylistFavoriteItems,

            @NonNull LinearLayout layoutPlaylistHistoryBody,

            @NonNull LinearLayout layoutPlaylistHistoryContent,

            @NonNull LinearLayout layoutPlaylistHistoryEmpty,

            @NonNull LinearLayout layoutPlaylistHistoryItems,

            @NonNull LinearLayout layoutPlaylistModeContainer,

            @NonNull FrameLayout layoutPlaylistModeOrder,

            @NonNull FrameLayout layoutPlaylistModeShuffle,

            @NonNull FrameLayout layoutPlaylistModeSingle,

            @NonNull LinearLayout layoutPlaylistPanel,

            @NonNull LinearLayout layoutPlaylistTabCurrent,

            @NonNull FrameLayout layoutPlaylistTabFavorite,

            @NonNull FrameLayout layoutPlaylistTabHistory,

            @NonNull LinearLayout layoutPlaylistTopTabs,

            @NonNull RefreshLayout layoutRefreshPlaylistHistory,

            @NonNull RecyclerView rvPlaylistItems,

            @NonNull NestedScrollView scrollPlaylistFavorite,

            @NonNull NestedScrollView scrollPlaylistHistory,

            @NonNull TextView tvPlaylistCurrentCount,

            @NonNull TextView tvPlaylistFavoriteAlbum,

            @NonNull TextView tvPlaylistFavoriteArtist,

            @NonNull TextView tvPlaylistFavoriteEmptyTip,

            @NonNull TextView tvPlaylistFavoriteFooter,

            @NonNull TextView tvPlaylistFavoriteMyPlaylist,

            @NonNull TextView tvPlaylistFavoritePlaylist,

            @NonNull TextView tvPlaylistHistoryAlbum,

            @NonNull TextView tvPlaylistHistoryEmptyTip,

            @NonNull TextView tvPlaylistHistoryFooter,

            @NonNull TextView tvPlaylistHistoryPlaylist,

            @NonNull TextView tvPlaylistHistorySong,

            @NonNull TextView tvPlaylistTopCurrent,

            @NonNull TextView tvPlaylistTopFavorite,

            @NonNull TextView tvPlaylistTopHistory,

            @NonNull View viewPlaylistMask,

            @NonNull View viewPlaylistTopIndicator) {
        // Plain reference assignments. Each field points at the live view in the inflated tree, so
        // changes made through a field show on screen.
        this.rootView = rootView;
        this.ivPlaylistFavoriteEmpty = ivPlaylistFavoriteEmpty;
        this.ivPlaylistHistoryEmpty = ivPlaylistHistoryEmpty;
        this.ivPlaylistModeOrder = ivPlaylistModeOrder;
        this.ivPlaylistModeShuffle = ivPlaylistModeShuffle;
        this.ivPlaylistModeSingle = ivPlaylistModeSingle;
        this.layoutPlaylistClear = layoutPlaylistClear;
        this.layoutPlaylistCollectAll = layoutPlaylistCollectAll;
        this.layoutPlaylistCurrentContent = layoutPlaylistCurrentContent;
        this.layoutPlaylistFavoriteContent = layoutPlaylistFavoriteContent;
        this.layoutPlaylistFavoriteEmpty = layoutPlaylistFavoriteEmpty;
        this.layoutPlaylistFavoriteItems = layoutPlaylistFavoriteItems;
        this.layoutPlaylistHistoryBody = layoutPlaylistHistoryBody;
        this.layoutPlaylistHistoryContent = layoutPlaylistHistoryContent;
        this.layoutPlaylistHistoryEmpty = layoutPlaylistHistoryEmpty;
        this.layoutPlaylistHistoryItems = layoutPlaylistHistoryItems;
        this.layoutPlaylistModeContainer = layoutPlaylistModeContainer;
        this.layoutPlaylistModeOrder = layoutPlaylistModeOrder;
        this.layoutPlaylistModeShuffle = layoutPlaylistModeShuffle;
        this.layoutPlaylistModeSingle = layoutPlaylistModeSingle;
        this.layoutPlaylistPanel = layoutPlaylistPanel;
        this.layoutPlaylistTabCurrent = layoutPlaylistTabCurrent;
        this.layoutPlaylistTabFavorite = layoutPlaylistTabFavorite;
        this.layoutPlaylistTabHistory = layoutPlaylistTabHistory;
        this.layoutPlaylistTopTabs = layoutPlaylistTopTabs;
        this.layoutRefreshPlaylistHistory = layoutRefreshPlaylistHistory;
        this.rvPlaylistItems = rvPlaylistItems;
        this.scrollPlaylistFavorite = scrollPlaylistFavorite;
        this.scrollPlaylistHistory = scrollPlaylistHistory;
        this.tvPlaylistCurrentCount = tvPlaylistCurrentCount;
        this.tvPlaylistFavoriteAlbum = tvPlaylistFavoriteAlbum;
        this.tvPlaylistFavoriteArtist = tvPlaylistFavoriteArtist;
        this.tvPlaylistFavoriteEmptyTip = tvPlaylistFavoriteEmptyTip;
        this.tvPlaylistFavoriteFooter = tvPlaylistFavoriteFooter;
        this.tvPlaylistFavoriteMyPlaylist = tvPlaylistFavoriteMyPlaylist;
        this.tvPlaylistFavoritePlaylist = tvPlaylistFavoritePlaylist;
        this.tvPlaylistHistoryAlbum = tvPlaylistHistoryAlbum;
        this.tvPlaylistHistoryEmptyTip = tvPlaylistHistoryEmptyTip;
        this.tvPlaylistHistoryFooter = tvPlaylistHistoryFooter;
        this.tvPlaylistHistoryPlaylist = tvPlaylistHistoryPlaylist;
        this.tvPlaylistHistorySong = tvPlaylistHistorySong;
        this.tvPlaylistTopCurrent = tvPlaylistTopCurrent;
        this.tvPlaylistTopFavorite = tvPlaylistTopFavorite;
        this.tvPlaylistTopHistory = tvPlaylistTopHistory;
        this.viewPlaylistMask = viewPlaylistMask;
        this.viewPlaylistTopIndicator = viewPlaylistTopIndicator;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, so callers get the root's
     * concrete type without a cast.
     */
    @Override

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The inflater then builds no LayoutParams for the root from any
     * container, and the caller decides where the root goes.
     */
    @NonNull
    public static DialogMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null because addView is called
     * on it directly. Passing false with a parent lets the parent shape the root's LayoutParams
     * without adding the root to it.
     */
    @NonNull
    public static DialogMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the inflated root comes back rather than the parent. With a
        // non-null parent, the inflater still turns the root's layout_ attributes into
        // LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.dialog_music_playlist, parent, false);
        // Attaching is done by hand after inflating so the method can return the layout's own root
        // instead of the parent that LayoutInflater would return when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere. rootView must be the FrameLayout root of this
     * layout, and every listed id must be found beneath it.
     */
    @NonNull
    public static DialogMusicPlaylistBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that the id of the failed lookup is still in scope
        // for the throw that follows the block.
        int id;
        // Labeled block used as an early exit. A failed check breaks to the code after the block,
        // and success leaves through the return at its end, so the throw below runs only for a
        // missing view. The label shares its name with a local declared later, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            // Each step sets id before its lookup, which is what lets the error message name the
            // right view. A new lookup added here must keep that order, or a failure would report
            // the previous step's id.
            id = R.id.iv_playlist_favorite_empty;
            // The cast runs before the null check, which is legal because casting null yields
            // null. A found view of another class throws ClassCastException here instead of
            // reaching the missing-id path.
            AppCompatImageView ivPlaylistFavoriteEmpty = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            // Only absence is checked. Lookups run in alphabetical order of id, and the first miss
            // ends the search. For example, if iv_playlist_favorite_empty and
            // tv_playlist_top_history were both missing, only iv_playlist_favorite_empty would be
            // reported.
            if (ivPlaylistFavoriteEmpty == null) {
                break missingId;
            }

            id = R.id.iv_playlist_history_empty;
            AppCompatImageView ivPlaylistHistoryEmpty = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (ivPlaylistHistoryEmpty == null) {
                break missingId;
            }

            id = R.id.iv_playlist_mode_order;
            AppCompatImageView ivPlaylistModeOrder = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (ivPlaylistModeOrder == null) {
                break missingId;
            }

            id = R.id.iv_playlist_mode_shuffle;
            AppCompatImageView ivPlaylistModeShuffle = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (ivPlaylistModeShuffle == null) {
                break missingId;
            }

            id = R.id.iv_playlist_mode_single;
            AppCompatImageView ivPlaylistModeSingle = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (ivPlaylistModeSingle == null) {
                break missingId;
            }

            id = R.id.layout_playlist_clear;
            FrameLayout layoutPlaylistClear = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistClear == null) {
                break missingId;
            }

            id = R.id.layout_playlist_collect_all;
            FrameLayout layoutPlaylistCollectAll = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistCollectAll == null) {
                break missingId;
            }

            id = R.id.layout_playlist_current_content;
            LinearLayout layoutPlaylistCurrentContent = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistCurrentContent == null) {
                break missingId;
            }

            id = R.id.layout_playlist_favorite_content;
            LinearLayout layoutPlaylistFavoriteContent = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistFavoriteContent == null) {
                break missingId;
            }

            id = R.id.layout_playlist_favorite_empty;
            LinearLayout layoutPlaylistFavoriteEmpty = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistFavoriteEmpty == null) {
                break missingId;
            }

            id = R.id.layout_playlist_favorite_items;
            LinearLayout layoutPlaylistFavoriteItems = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistFavoriteItems == null) {
                break missingId;
            }

            id = R.id.layout_playlist_history_body;
            LinearLayout layoutPlaylistHistoryBody = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistHistoryBody == null) {
                break missingId;
            }

            id = R.id.layout_playlist_history_content;
            LinearLayout layoutPlaylistHistoryContent = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistHistoryContent == null) {
                break missingId;
            }

            id = R.id.layout_playlist_history_empty;
            LinearLayout layoutPlaylistHistoryEmpty = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistHistoryEmpty == null) {
                break missingId;
            }

            id = R.id.layout_playlist_history_items;
            LinearLayout layoutPlaylistHistoryItems = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistHistoryItems == null) {
                break missingId;
            }

            id = R.id.layout_playlist_mode_container;
            LinearLayout layoutPlaylistModeContainer = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistModeContainer == null) {
                break missingId;
            }

            id = R.id.layout_playlist_mode_order;
            FrameLayout layoutPlaylistModeOrder = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistModeOrder == null) {
                break missingId;
            }

            id = R.id.layout_playlist_mode_shuffle;
            FrameLayout layoutPlaylistModeShuffle = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistModeShuffle == null) {
                break missingId;
            }

            id = R.id.layout_playlist_mode_single;
            FrameLayout layoutPlaylistModeSingle = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistModeSingle == null) {
                break missingId;
            }

            id = R.id.layout_playlist_panel;
            LinearLayout layoutPlaylistPanel = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistPanel == null) {
                break missingId;
            }

            id = R.id.layout_playlist_tab_current;
            LinearLayout layoutPlaylistTabCurrent = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistTabCurrent == null) {
                break missingId;
            }

            id = R.id.layout_playlist_tab_favorite;
            FrameLayout layoutPlaylistTabFavorite = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistTabFavorite == null) {
                break missingId;
            }

            id = R.id.layout_playlist_tab_history;
            FrameLayout layoutPlaylistTabHistory = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistTabHistory == null) {
                break missingId;
            }

            id = R.id.layout_playlist_top_tabs;
            LinearLayout layoutPlaylistTopTabs = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (layoutPlaylistTopTabs == null) {
                break missingId;
            }

            id = R.id.layout_refresh_playlist_history;
            RefreshLayout layoutRefreshPlaylistHistory = (RefreshLayout) ViewFinder.findChildView(rootView, id);
            if (layoutRefreshPlaylistHistory == null) {
                break missingId;
            }

            id = R.id.rv_playlist_items;
            RecyclerView rvPlaylistItems = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (rvPlaylistItems == null) {
                break missingId;
            }

            id = R.id.scroll_playlist_favorite;
            NestedScrollView scrollPlaylistFavorite = (NestedScrollView) ViewFinder.findChildView(rootView, id);
            if (scrollPlaylistFavorite == null) {
                break missingId;
            }

            id = R.id.scroll_playlist_history;
            NestedScrollView scrollPlaylistHistory = (NestedScrollView) ViewFinder.findChildView(rootView, id);
            if (scrollPlaylistHistory == null) {
                break missingId;
            }

            // From here the lookups are TextViews. A layout that uses a TextView subclass such as
            // Button under one of these ids still passes the cast, because casts accept
            // subclasses.
            id = R.id.tv_playlist_current_count;
            TextView tvPlaylistCurrentCount = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistCurrentCount == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_album;
            TextView tvPlaylistFavoriteAlbum = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistFavoriteAlbum == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_artist;
            TextView tvPlaylistFavoriteArtist = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistFavoriteArtist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_empty_tip;
            TextView tvPlaylistFavoriteEmptyTip = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistFavoriteEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_footer;
            TextView tvPlaylistFavoriteFooter = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistFavoriteFooter == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_my_playlist;
            TextView tvPlaylistFavoriteMyPlaylist = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistFavoriteMyPlaylist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_playlist;
            TextView tvPlaylistFavoritePlaylist = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistFavoritePlaylist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_album;
            TextView tvPlaylistHistoryAlbum = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistHistoryAlbum == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_empty_tip;
            TextView tvPlaylistHistoryEmptyTip = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistHistoryEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_footer;
            TextView tvPlaylistHistoryFooter = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistHistoryFooter == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_playlist;
            TextView tvPlaylistHistoryPlaylist = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistHistoryPlaylist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_song;
            TextView tvPlaylistHistorySong = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistHistorySong == null) {
                break missingId;
            }

            id = R.id.tv_playlist_top_current;
            TextView tvPlaylistTopCurrent = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistTopCurrent == null) {
                break missingId;
            }

            id = R.id.tv_playlist_top_favorite;
            TextView tvPlaylistTopFavorite = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistTopFavorite == null) {
                break missingId;
            }

            id = R.id.tv_playlist_top_history;
            TextView tvPlaylistTopHistory = (TextView) ViewFinder.findChildView(rootView, id);
            if (tvPlaylistTopHistory == null) {
                break missingId;
            }

            id = R.id.view_playlist_mask;
            // The result is assigned to View without a cast, here and for the indicator below, so
            // presence is the only requirement for these two.
            View viewPlaylistMask = ViewFinder.findChildView(rootView, id);
            if (viewPlaylistMask == null) {
                break missingId;
            }

            id = R.id.view_playlist_top_indicator;
            View viewPlaylistTopIndicator = ViewFinder.findChildView(rootView, id);
            if (viewPlaylistTopIndicator == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast to FrameLayout happens last,
            // so a root of another type passes all the child checks and then fails with
            // ClassCastException instead of the missing-id error.
            return new DialogMusicPlaylistBinding((FrameLayout) rootView, ivPlaylistFavoriteEmpty,
                    ivPlaylistHistoryEmpty, ivPlaylistModeOrder, ivPlaylistModeShuffle,
                    ivPlaylistModeSingle, layoutPlaylistClear, layoutPlaylistCollectAll,
                    layoutPlaylistCurrentContent, layoutPlaylistFavoriteContent,
                    layoutPlaylistFavoriteEmpty, layoutPlaylistFavoriteItems,
                    layoutPlaylistHistoryBody, layoutPlaylistHistoryContent,
                    layoutPlaylistHistoryEmpty, layoutPlaylistHistoryItems,
                    layoutPlaylistModeContainer, layoutPlaylistModeOrder, layoutPlaylistModeShuffle,
                    layoutPlaylistModeSingle, layoutPlaylistPanel, layoutPlaylistTabCurrent,
                    layoutPlaylistTabFavorite, layoutPlaylistTabHistory, layoutPlaylistTopTabs,
                    layoutRefreshPlaylistHistory, rvPlaylistItems, scrollPlaylistFavorite,
                    scrollPlaylistHistory, tvPlaylistCurrentCount, tvPlaylistFavoriteAlbum,
                    tvPlaylistFavoriteArtist, tvPlaylistFavoriteEmptyTip, tvPlaylistFavoriteFooter,
                    tvPlaylistFavoriteMyPlaylist, tvPlaylistFavoritePlaylist,
                    tvPlaylistHistoryAlbum, tvPlaylistHistoryEmptyTip, tvPlaylistHistoryFooter,
                    tvPlaylistHistoryPlaylist, tvPlaylistHistorySong, tvPlaylistTopCurrent,
                    tvPlaylistTopFavorite, tvPlaylistTopHistory, viewPlaylistMask,
                    viewPlaylistTopIndicator);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry form, so a missing tv_playlist_history_song yields a name ending in
        // id/tv_playlist_history_song. It throws Resources.NotFoundException instead if rootView's
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The full resource name is appended to the fixed prefix, so the message reads "Missing
        // required view with ID:" followed by that name. Callers wanting to survive an incomplete
        // layout must catch NullPointerException specifically, since no other signal of the
        // missing view is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
