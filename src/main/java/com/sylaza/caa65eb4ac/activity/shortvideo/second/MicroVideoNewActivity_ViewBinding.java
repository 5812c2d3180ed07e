/*
 * Looks up each view the activity uses in its inflated layout, stores it in the matching activity
 * field, and gives twelve clickable views a debounced listener that passes every click to the
 * activity's onClick. The constructor does all of the binding at once. unbind reverses it: it
 * nulls each field and detaches each listener, and it may run only once, because clearing the
 * target makes a second call throw. Some click views, such as the close icon, have no field in the
 * activity, so the binding keeps its own array of click views between the two calls to reach them
 * in unbind.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingSeekBar;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds activity_micto_new_video and its included toolbar, error view, episode picker,
 * resolution lists and loading view to MicroVideoNewActivity's fields, and its buttons to onClick.
 */
public class MicroVideoNewActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound. unbind sets it to null, and that null is also the sign that the
	 * bindings are already cleared.
	 */
	private MicroVideoNewActivity target;

	/**
	 * The views that got click listeners, in the same order as the ids array, so unbind can detach
	 * every one.
	 */
	private View[] clickViews;

	public MicroVideoNewActivity_ViewBinding(MicroVideoNewActivity target) {
		// Binding against the window's decor view lets each lookup find its id anywhere in the
		// activity's view tree.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * If any id is missing from source, findRequiredView throws, so the layout must contain every
	 * one of these views. The quoted description is what names the missing field in that error.
	 */
	public MicroVideoNewActivity_ViewBinding(final MicroVideoNewActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType also casts the view, so a view of another class under the same id
		// fails here at bind time rather than later when it is used.
		target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_speed_view, "field 'mCardView'", LinearLayout.class);
		target.mCleanView = Utils.findRequiredViewAsType(source, R.id.clean_icon_view, "field 'mCleanView'", CheckedTextView.class);
		target.mClearView = Utils.findRequiredViewAsType(source, R.id.clear_icon_view, "field 'mClearView'", TextView.class);
		target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_icon_view, "field 'mSpeedView'", TextView.class);
		target.speedSelectedView = Utils.findRequiredViewAsType(source, R.id.recycler_view_speed, "field 'speedSelectedView'", RecyclerView.class);
		target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.id_activity_video_play_main_view_pager, "field 'verticalViewPager'", VerticalViewPager.class);
		target.mVideoErrorView = Utils.findRequiredViewAsType(source, R.id.video_error_view, "field 'mVideoErrorView'", ConstraintLayout.class);
		target.mTvResolutionButton = Utils.findRequiredViewAsType(source, R.id.tv_resolution_button, "field 'mTvResolutionButton'", TextView.class);
		target.mTvErrorFeedback = Utils.findRequiredViewAsType(source, R.id.tv_error_feedback, "field 'mTvErrorFeedback'", TextView.class);
		target.mTvErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvErrorContent'", TextView.class);
		target.mBottomErrorRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView_clear_view, "field 'mBottomErrorRecycleView'", RecyclerView.class);
		target.linAd = Utils.findRequiredViewAsType(source, R.id.linAd, "field 'linAd'", LinearLayout.class);
		target.adImg = Utils.findRequiredViewAsType(source, R.id.adImg, "field 'adImg'", ImageView.class);
		// closeAd, mLayoutQualitySwitchHint, mToolbarView, mFunctionView and tvImgToBtView are
		// bound as plain View, so any view class under those ids is accepted.
		target.closeAd = Utils.findRequiredView(source, R.id.closeAd, "field 'closeAd'");
		target.adTextView = Utils.findRequiredViewAsType(source, R.id.adTextView, "field 'adTextView'", TextView.class);
		target.mCollectionView = Utils.findRequiredViewAsType(source, R.id.collection_icon_view, "field 'mCollectionView'", CheckedTextView.class);
		target.mTvQualitySwitchHint = Utils.findRequiredViewAsType(source, R.id.tv_quality_switch_hint, "field 'mTvQualitySwitchHint'", TextView.class);
		target.mLayoutQualitySwitchHint = Utils.findRequiredView(source, R.id.layout_quality_switch_hint, "field 'mLayoutQualitySwitchHint'");
		target.mProgressQualitySwitchHint = Utils.findRequiredViewAsType(source, R.id.progress_quality_switch_hint, "field 'mProgressQualitySwitchHint'", AVLoadingIndicatorView.class);
		target.mChoiceView = Utils.findRequiredViewAsType(source, R.id.choice_icon_view, "field 'mChoiceView'", ImageView.class);
		target.mBottomTabRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomTabRecycleView, "field 'mBottomTabRecycleView'", RecyclerView.class);
		target.mTabLayoutSelect = Utils.findRequiredViewAsType(source, R.id.episodesTabLayout, "field 'mTabLayoutSelect'", TabLayout.class);
		target.mPagerVideoSelect = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPagerVideoSelect'", ViewPager.class);
		target.mSelectItemVideo = Utils.findRequiredViewAsType(source, R.id.fl_selectItem_player, "field 'mSelectItemVideo'", FrameLayout.class);
		target.iv_rewind = Utils.findRequiredViewAsType(source, R.id.iv_rewind, "field 'iv_rewind'", ImageView.class);
		target.iv_fast_forward = Utils.findRequiredViewAsType(source, R.id.iv_fast_forward, "field 'iv_fast_forward'", ImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
		target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
		target.mToolbarView = Utils.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarView'");
		target.mFunctionView = Utils.findRequiredView(source, R.id.function_activity_view, "field 'mFunctionView'");
		target.mLinBtView = Utils.findRequiredViewAsType(source, R.id.linBtView, "field 'mLinBtView'", LinearLayout.class);
		target.mIsHideText = Utils.findRequiredViewAsType(source, R.id.show_hide, "field 'mIsHideText'", TextView.class);
		target.mMainDetailV = Utils.findRequiredViewAsType(source, R.id.main_detail_info, "field 'mMainDetailV'", LinearLayout.class);
		target.mDetailInfoText = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_info, "field 'mDetailInfoText'", TextView.class);
		target.mDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'mDes'", LinearLayout.class);
		target.short_video_bottom_cover = Utils.findRequiredViewAsType(source, R.id.short_video_bottom_cover, "field 'short_video_bottom_cover'", ImageView.class);
		target.mLoading = Utils.findRequiredViewAsType(source, R.id.id_activity_video_play_main_loading, "field 'mLoading'", LoadingSeekBar.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_activity_video_play_main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
		target.rLoadingView = Utils.findRequiredViewAsType(source, R.id.rLoadingView, "field 'rLoadingView'", RelativeLayout.class);
		target.tvImgToBtView = Utils.findRequiredView(source, R.id.tvImgToBtView, "field 'tvImgToBtView'");
		target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.videoLoadingView, "field 'videoLoadingView'", LottieAnimationView.class);
		target.icFeedback = Utils.findRequiredViewAsType(source, R.id.icFeedback, "field 'icFeedback'", ImageView.class);

		// Every button goes to the one onClick, which tells them apart by id.
		int[] ids = {R.id.choice_icon_view, R.id.clean_icon_view, R.id.clear_icon_view, R.id.speed_icon_view, R.id.collection_icon_view, R.id.ib_back_toolbar, R.id.iv_close, R.id.iv_rewind, R.id.iv_fast_forward, R.id.icFeedback, R.id.tv_resolution_button, R.id.tv_error_feedback};
		// One slot per id, filled by the loop below. unbind walks this array, so it must hold
		// every view that got a listener.
		clickViews = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			// Views already bound as fields, such as choice_icon_view, are looked up again here by
			// the same id, so both lookups return the same view.
			View view = Utils.findRequiredView(source, ids[i], "method 'onClick'");
			clickViews[i] = view;
			// ButterKnife's debouncing listeners share one enabled flag and re-enable it on the
			// next main-thread pass, so a quick second tap on any of these buttons is dropped.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					// This is the final constructor parameter, not the binding's field. Clearing
					// this.target therefore does not stop clicks; only removing the listeners in
					// unbind does.
					target.onClick(v);
				}
			});
		}
	}

	@Override
	public void unbind() {
		// Reading the field into a local lets the field be cleared first while the fields of the
		// activity are still reachable.
		MicroVideoNewActivity target = this.target;
		// A second unbind is refused here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is nulled, so the activity must not use these views
		// after unbind.
		target.mCardView = null;
		target.mCleanView = null;
		target.mClearView = null;
		target.mSpeedView = null;
		target.speedSelectedView = null;
		target.verticalViewPager = null;
		target.mVideoErrorView = null;
		target.mTvResolutionButton = null;
		target.mTvErrorFeedback = null;
		target.mTvErrorContent = null;
		target.mBottomErrorRecycleView = null;
		target.linAd = null;
		target.adImg = null;
		target.closeAd = null;
		target.adTextView = null;
		target.mCollectionView = null;
		target.mTvQualitySwitchHint = null;
		target.mLayoutQualitySwitchHint = null;
		target.mProgressQualitySwitchHint = null;
		target.mChoiceView = null;
		target.mBottomTabRecycleView = null;
		target.mTabLayoutSelect = null;
		target.mPagerVideoSelect = null;
		target.mSelectItemVideo = null;
		target.iv_rewind = null;
		target.iv_fast_forward = null;
		target.mTvTitle = null;
		target.mIbBack = null;
		target.mToolbarView = null;
		target.mFunctionView = null;
		target.mLinBtView = null;
		target.mIsHideText = null;
		target.mMainDetailV = null;
		target.mDetailInfoText = null;
		target.mDes = null;
		target.short_video_bottom_cover = null;
		target.mLoading = null;
		target.mRefreshLayout = null;
		target.rLoadingView = null;
		target.tvImgToBtView = null;
		target.videoLoadingView = null;
		target.icFeedback = null;

		// Removing each listener drops its reference to the activity. This includes iv_close,
		// which has no field to clear.
		for (View view : clickViews) {
			view.setOnClickListener(null);
		}
		// Dropping the array also releases the views themselves.
		clickViews = null;
	}
}
