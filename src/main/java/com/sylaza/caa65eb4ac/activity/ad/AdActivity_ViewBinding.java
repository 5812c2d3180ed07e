/*
 * Binds five views of an AdActivity to its fields, looked up under a source view that defaults to
 * the window's decor view. No click listeners are attached, so unbind only nulls the fields.
 */
package com.sylaza.caa65eb4ac.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.Utils;

public final class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  public AdActivity_ViewBinding(AdActivity target) {
    // The decor view covers the whole window, so the layout must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.mTvSkipCount = Utils.findRequiredViewAsType(source, R.id.tv_skip_splash_count, "field 'mTvSkipCount'", TextView.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad_splash, "field 'mIvAd'", ImageView.class);
    target.mllTvSkip = Utils.findRequiredViewAsType(source, R.id.ll_skip_bg_count, "field 'mllTvSkip'", LinearLayout.class);
    target.mLaunchImage = Utils.findRequiredViewAsType(source, R.id.gif_launch_imageView, "field 'mLaunchImage'", ImageView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", Group.class);
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mTvSkipCount = null;
    target.mIvAd = null;
    target.mllTvSkip = null;
    target.mLaunchImage = null;
    target.mGroupTop = null;
  }
}
