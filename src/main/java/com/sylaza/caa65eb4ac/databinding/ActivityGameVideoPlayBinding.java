/*
 * Binds the activity_game_video_play layout to typed fields. inflate() builds the view tree
 * without attaching it, adds it to a parent if asked, and hands the layout's root to bind().
 * bind() looks up each required child by id through ViewFinder.find, casts it, and passes all of
 * them to the private constructor. It stops at the first lookup that returns null by calling
 * report(), which throws, so a binding only exists once every lookup has succeeded. The root
 * LinearLayout is stored twice, as rootView and as main, and every field is final and set once.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * activity_game_video_play 布局的视图绑定类。
 */
public final class ActivityGameVideoPlayBinding implements ViewBinding {

    /** 整个页面的根布局 */
    private final LinearLayout rootView;

    /**
     * First set of score, state, time and team views. The fields ending in 2 below are a parallel
     * set bound from their own ids, so writing to one set never changes the other.
     */
    public final TextView tvScore;
    public final TextView tvState;
    public final TextView tvBox;
    public final TextView tvTime;
    public final android.widget.ImageView homeIcon;
    public final android.widget.ImageView awayIcon;
    public final TextView homeName;
    public final TextView awayName;

    public final TextView tvScore2;
    public final TextView tvState2;
    public final TextView tvTime2;
    public final android.widget.ImageView homeIcon2;
    public final android.widget.ImageView awayIcon2;
    public final TextView homeName2;
    public final TextView awayName2;

    /**
     * The tvState22 and tvState222 ids are bound as they stand; each suffix is a separate id in
     * the layout and maps to its own field.
     */
    public final android.widget.ImageView imgRefresh;
    public final TextView tvTitle;
    public final TextView tvState22;
    public final TextView tvState222;

    /**
     * These are custom view classes. bind() casts to these exact types, so changing the widget
     * class in the layout without changing it here fails with ClassCastException during bind.
     */
    public final com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoTabView mTabView;
    public final com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2 mVideoPlayer;
    /** 页面根布局（同 rootView） */
    public final LinearLayout main;
    public final android.widget.RelativeLayout relTopInfo;
    public final android.widget.RelativeLayout relBack;
    public final android.widget.RelativeLayout relRefresh;
    /**
     * rLoadingView and videoLoadingView come from two separate ids; the second is cast to
     * LottieAnimationView.
     */
    public final RelativeLayout rLoadingView;
    public final com.airbnb.lottie.LottieAnimationView videoLoadingView;

    public final android.widget.LinearLayout topView;
    public final android.widget.LinearLayout topView2;
    public final android.widget.RelativeLayout relTopInfo2;
    public final android.widget.RelativeLayout relBack2;
    /**
     * Bound from R.id.fragment_container; the snake_case id maps to this camelCase field.
     */
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * Arguments are positional, and many share the type TextView, ImageView or RelativeLayout. The
     * call in bind() must list them in exactly this order; a swap still compiles but wires the
     * wrong view to a field.
     */
    private ActivityGameVideoPlayBinding(
            LinearLayout rootView,
            android.widget.ImageView awayIcon, android.widget.ImageView awayIcon2,
            TextView awayName, TextView awayName2,
            android.widget.FrameLayout fragmentContainer,
            android.widget.ImageView homeIcon, android.widget.ImageView homeIcon2,
            TextView homeName, TextView homeName2,
            android.widget.ImageView imgRefresh,
            com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoTabView mTabView,
            com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2 mVideoPlayer,
            LinearLayout main,
            android.widget.RelativeLayout rLoadingView,
            android.widget.RelativeLayout relBack,
            android.widget.RelativeLayout relBack2,
            android.widget.RelativeLayout relRefresh,
            android.widget.RelativeLayout relTopInfo,
            android.widget.RelativeLayout relTopInfo2,
            android.widget.LinearLayout topView,
            android.widget.LinearLayout topView2,
            TextView tvBox, TextView tvScore, TextView tvScore2,
            TextView tvState, TextView tvState2, TextView tvState22, TextView tvState222,
            TextView tvTime, TextView tvTime2, TextView tvTitle,
            com.airbnb.lottie.LottieAnimationView videoLoadingView) {
        // Assignments do not follow the parameter order. That is harmless because each final field
        // is assigned exactly once.
        this.rootView = rootView;
        this.rLoadingView = rLoadingView;
        this.relBack2 = relBack2;
        this.relBack = relBack;
        this.relRefresh = relRefresh;
        this.imgRefresh = imgRefresh;
        this.relTopInfo = relTopInfo;
        this.relTopInfo2 = relTopInfo2;
        this.topView2 = topView2;
        this.tvBox = tvBox;
        this.tvScore = tvScore;
        this.tvScore2 = tvScore2;
        this.tvState = tvState;
        this.tvState2 = tvState2;
        this.tvState22 = tvState22;
        this.tvState222 = tvState222;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
        this.homeIcon = homeIcon;
        this.awayIcon = awayIcon;
        this.homeName = homeName;
        this.awayName = awayName;
        this.homeIcon2 = homeIcon2;
        this.awayIcon2 = awayIcon2;
        this.homeName2 = homeName2;
        this.awayName2 = awayName2;
        this.topView = topView;
        this.mVideoPlayer = mVideoPlayer;
        this.mTabView = mTabView;
        this.fragmentContainer = fragmentContainer;
        // This is the same reference as rootView, because bind() passes the root layout for both
        // parameters.
        this.main = main;
        this.videoLoadingView = videoLoadingView;
    }

    /**
     * Returns the stored root reference itself, the same object as main.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a parent.
     */
    public static ActivityGameVideoPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGameVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
        // than parent. Attaching is done by hand below, while passing parent still lets the
        // inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_game_video_play, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException. The one-argument overload passes false, so it never reaches this
        // branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children in a fixed order and fails on the first missing one. For
     * example, if both awayIcon and tvTitle are absent, the exception names awayIcon because it is
     * looked up first.
     */
    public static ActivityGameVideoPlayBinding bind(View view) {
        // Holds the id currently being looked up, so report() can name the exact one that failed.
        int id;
        View found;                                // 命中的内部子 View，用于填充构造参数

        id = R.id.awayIcon;
        found = ViewFinder.find(view, id);
        // report() always throws. The return only satisfies the compiler's need for a value of the
        // binding type.
        if (found == null) return report(id, view);
        // The cast throws ClassCastException if the view carrying this id is not an ImageView. The
        // same holds for each cast below.
        android.widget.ImageView awayIcon = (android.widget.ImageView) found;

        id = R.id.awayIcon2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.ImageView awayIcon2 = (android.widget.ImageView) found;

        id = R.id.awayName;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView awayName = (TextView) found;

        id = R.id.awayName2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView awayName2 = (TextView) found;

        id = R.id.fragment_container;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.FrameLayout fragmentContainer = (android.widget.FrameLayout) found;

        id = R.id.homeIcon;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.ImageView homeIcon = (android.widget.ImageView) found;

        id = R.id.homeIcon2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.ImageView homeIcon2 = (android.widget.ImageView) found;

        id = R.id.homeName;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView homeName = (TextView) found;

        id = R.id.homeName2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView homeName2 = (TextView) found;

        id = R.id.imgRefresh;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.ImageView imgRefresh = (android.widget.ImageView) found;

        id = R.id.mTabView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoTabView mTabView =
                (com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoTabView) found;

        id = R.id.mVideoPlayer;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2 mVideoPlayer =
                (com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2) found;

        // The cast throws ClassCastException if the layout root is not a LinearLayout. Because it
        // runs between lookups, the ids above are already resolved when that happens, while the
        // ones below are not yet checked.
        LinearLayout rootLayout = (LinearLayout) view;    // 根布局本身就是 @main

        id = R.id.rLoadingView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.RelativeLayout rLoadingView = (android.widget.RelativeLayout) found;

        id = R.id.relBack;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.RelativeLayout relBack = (android.widget.RelativeLayout) found;

        id = R.id.relBack2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.RelativeLayout relBack2 = (android.widget.RelativeLayout) found;

        id = R.id.relRefresh;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.RelativeLayout relRefresh = (android.widget.RelativeLayout) found;

        id = R.id.relTopInfo;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.RelativeLayout relTopInfo = (android.widget.RelativeLayout) found;

        id = R.id.relTopInfo2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.RelativeLayout relTopInfo2 = (android.widget.RelativeLayout) found;

        id = R.id.topView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.LinearLayout topView = (android.widget.LinearLayout) found;

        id = R.id.topView2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        android.widget.LinearLayout topView2 = (android.widget.LinearLayout) found;

        id = R.id.tvBox;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvBox = (TextView) found;

        id = R.id.tvScore;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvScore = (TextView) found;

        id = R.id.tvScore2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvScore2 = (TextView) found;

        id = R.id.tvState;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvState = (TextView) found;

        id = R.id.tvState2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvState2 = (TextView) found;

        id = R.id.tvState22;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvState22 = (TextView) found;

        id = R.id.tvState222;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvState222 = (TextView) found;

        id = R.id.tvTime;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvTime = (TextView) found;

        id = R.id.tvTime2;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvTime2 = (TextView) found;

        id = R.id.tvTitle;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        TextView tvTitle = (TextView) found;

        // Last lookup; getting past it means every required child was found.
        id = R.id.videoLoadingView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);
        com.airbnb.lottie.LottieAnimationView videoLoadingView =
                (com.airbnb.lottie.LottieAnimationView) found;

        // 构造绑定对象并返回
        return new ActivityGameVideoPlayBinding(
                rootLayout,
                awayIcon, awayIcon2,
                awayName, awayName2,
                fragmentContainer,
                homeIcon, homeIcon2,
                homeName, homeName2,
                imgRefresh, mTabView, mVideoPlayer,
                rootLayout, rLoadingView,
                relBack, relBack2, relRefresh,
                relTopInfo, relTopInfo2,
                topView, topView2,
                tvBox, tvScore, tvScore2,
                tvState, tvState2, tvState22, tvState222,
                tvTime, tvTime2, tvTitle,
                videoLoadingView);
    }

    /** 找不到必需的子 View 时抛出 NPE */
    private static ActivityGameVideoPlayBinding report(int idMiss, View view) {
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message is readable. getResourceName throws Resources.NotFoundException if the id is not
        // a resource.
        String missingId = view.getResources().getResourceName(idMiss);
        // Signals the missing view with NullPointerException. The method never returns normally,
        // so bind() never yields null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
