/*
 * Binds the player activity's view fields to views found by id under a root view, and routes
 * clicks on the close icon to onViewClicked. unbind then clears those fields and the listener.
 * Each required lookup throws if its id is missing or has the wrong type, so the layout must
 * contain every listed view. unbind is meant to run once; a second call throws.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LocalLandVideoPlayer;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocalPlayerActivity_ViewBinding implements Unbinder {
	private LocalPlayerActivity target;

	/**
	 * Keeps the close view so unbind can remove its click listener after the target fields are
	 * cleared.
	 */
	private View view;

	public LocalPlayerActivity_ViewBinding(LocalPlayerActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public LocalPlayerActivity_ViewBinding(final LocalPlayerActivity target, View source) {
		this.target = target;

		View view;
		target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.player_local_player, "field 'mVideoPlayer'", LocalLandVideoPlayer.class);
		target.mRvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_castDialog, "field 'mRvDeviceList'", RecyclerView.class);
		// Finds the close icon once. The same view fills the mTvCancel field and receives the
		// click listener, so both refer to one widget.
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'mTvCancel' and method 'onViewClicked'");
		target.mTvCancel = Utils.castView(view, R.id.iv_close, "field 'mTvCancel'", ImageView.class);
		this.view = view;
		// The debouncing listener drops clicks that arrive in quick succession, so a double tap
		// calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.dlna_search_device_empty, "field 'emptyLayout'", LinearLayout.class);
		target.serchLayout = Utils.findRequiredViewAsType(source, R.id.dlna_search_device, "field 'serchLayout'", LinearLayout.class);
		target.tv_title_castDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_castDialog, "field 'tv_title_castDialog'", TextView.class);
		target.mSearchDeviceContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_device_container, "field 'mSearchDeviceContainer'", LinearLayout.class);
		target.iv_search_device = Utils.findRequiredViewAsType(source, R.id.iv_search_device, "field 'iv_search_device'", ImageView.class);
		target.iv_empty_device = Utils.findRequiredViewAsType(source, R.id.iv_empty_device, "field 'iv_empty_device'", ImageView.class);
		target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.ll_full_cover, "field 'mLayoutControl'", RelativeLayout.class);
		target.xuanjiRoot = Utils.findRequiredViewAsType(source, R.id.xuanjiRoot, "field 'xuanjiRoot'", RelativeLayout.class);
		target.xuanjiRecyclerView = Utils.findRequiredViewAsType(source, R.id.xuanjiRecyclerView, "field 'xuanjiRecyclerView'", RecyclerView.class);
		// Looked up as a plain View with no type check, unlike the typed lookups above it.
		target.finshXuanjiRoot = Utils.findRequiredView(source, R.id.finshXuanjiRoot, "field 'finshXuanjiRoot'");
	}

	@Override
	public void unbind() {
		LocalPlayerActivity target = this.target;
		// Clearing target below makes this check fail on any later call, which rejects a repeated
		// unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVideoPlayer = null;
		target.mRvDeviceList = null;
		target.mTvCancel = null;
		target.emptyLayout = null;
		target.serchLayout = null;
		target.tv_title_castDialog = null;
		target.mSearchDeviceContainer = null;
		target.iv_search_device = null;
		target.iv_empty_device = null;
		target.mLayoutControl = null;
		target.xuanjiRoot = null;
		target.xuanjiRecyclerView = null;
		target.finshXuanjiRoot = null;

		// Removing the listener drops the anonymous class's reference back to the activity, so the
		// view no longer keeps the activity alive.
		view.setOnClickListener(null);
		view = null;
	}
}
