/*
 * Bundles the fragment_video_list_vip_recommend view tree into one object whose public final
 * fields reach fifteen views: fourteen found by id under the root, plus lyParent, which is the
 * root itself. The inflate overloads create the tree and pass its root to bind, and bind can also
 * be given a tree built elsewhere. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so no field of a returned binding is
 * null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.Banner;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoListVipRecommendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner bannerVideoListFragment;

    @NonNull
    public final Button btnOpenVip;

    @NonNull
    public final CoordinatorLayout clRecommendFragment;

    @NonNull
    public final ImageView ivAdPop;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBgUserInfo;

    @NonNull
    public final ImageView ivRecharge;

    @NonNull
    public final LinearLayout llPopVip;

    @NonNull
    public final LoadingView loadingView;

    /**
     * Set in bind from the root view itself rather than by lookup, so it is always the same object
     * that getRoot returns.
     */
    @NonNull
    public final FrameLayout lyParent;

    @NonNull
    public final RefreshLayout refreshVideoListFragment;

    @NonNull
    public final RecyclerView rvVideoListFragment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipStatus;

    /**
     * Private, so only bind creates instances; it receives the root twice, once as rootView and
     * once as lyParent.
     */
    private FragmentVideoListVipRecommendBinding(@NonNull FrameLayout rootView,
            @NonNull Banner bannerVideoListFragment, @NonNull Button btnOpenVip,
            @NonNull CoordinatorLayout clRecommendFragment, @NonNull ImageView ivAdPop,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBgUserInfo,
            @NonNull ImageView ivRecharge, @NonNull LinearLayout llPopVip,
            @NonNull LoadingView loadingView, @NonNull FrameLayout lyParent,
            @NonNull RefreshLayout refreshVideoListFragment, @NonNull RecyclerView rvVideoListFragment,
            @NonNull TextView tvContent, @NonNull TextView tvUserName, @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.bannerVideoListFragment = bannerVideoListFragment;
        this.btnOpenVip = btnOpenVip;
        this.clRecommendFragment = clRecommendFragment;
        this.ivAdPop = ivAdPop;
        this.ivAvatar = ivAvatar;
        this.ivBgUserInfo = ivBgUserInfo;
        this.ivRecharge = ivRecharge;
        this.llPopVip = llPopVip;
        this.loadingView = loadingView;
        this.lyParent = lyParent;
        this.refreshVideoListFragment = refreshVideoListFragment;
        this.rvVideoListFragment = rvVideoListFragment;
        this.tvContent = tvContent;
        this.tvUserName = tvUserName;
        this.tvVipStatus = tvVipStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoListVipRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root sits in no container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoListVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but is always told not to attach; when
        // attachToParent is true, addView below does the attaching and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_video_list_vip_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoListVipRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves the block with id still set to the lookup that failed; the checks run in
        // the listed order, so with both iv_avatar and tv_user_name absent the message names
        // iv_avatar.
        missingId: {
            id = R.id.banner_videoList_fragment;
            Banner bannerVideoListFragment = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerVideoListFragment == null) {
                break missingId;
            }

            id = R.id.btn_open_vip;
            Button btnOpenVip = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOpenVip == null) {
                break missingId;
            }

            id = R.id.cl_recommend_fragment;
            CoordinatorLayout clRecommendFragment = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRecommendFragment == null) {
                break missingId;
            }

            // Four ImageView fields share one type, so only the ids in these lookups decide which
            // view each field gets; a swapped id would compile and bind the wrong image.
            id = R.id.iv_ad_pop;
            ImageView ivAdPop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdPop == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg_userInfo;
            ImageView ivBgUserInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBgUserInfo == null) {
                break missingId;
            }

            id = R.id.iv_recharge;
            ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }

            // llPopVip is found by id like the other children, unlike lyParent below, so a layout
            // without ll_pop_vip fails here.
            id = R.id.ll_pop_vip;
            LinearLayout llPopVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPopVip == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // There is no lookup and no change to id here: the root is reused as lyParent, so this
            // step can never cause the missing-view error, though the cast throws
            // ClassCastException when the root is not a FrameLayout.
            FrameLayout lyParent = (FrameLayout) rootView;

            id = R.id.refresh_videoList_Fragment;
            RefreshLayout refreshVideoListFragment = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshVideoListFragment == null) {
                break missingId;
            }

            id = R.id.rv_videoList_Fragment;
            RecyclerView rvVideoListFragment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideoListFragment == null) {
                break missingId;
            }

            // tv_content, tv_user_name and tv_vip_status are all TextViews, so, as with the
            // images, each field relies on its id alone to get the right view.
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_status;
            TextView tvVipStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVipStatus == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the first argument and lyParent
            // are the same FrameLayout.
            return new FragmentVideoListVipRecommendBinding((FrameLayout) rootView,
                    bannerVideoListFragment, btnOpenVip, clRecommendFragment, ivAdPop, ivAvatar,
                    ivBgUserInfo, ivRecharge, llPopVip, loadingView, lyParent,
                    refreshVideoListFragment, rvVideoListFragment, tvContent, tvUserName,
                    tvVipStatus);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
