/*
 * Binds the fragment's five ButterKnife-annotated view fields from a root view and clears them on
 * unbind. The constructor looks up each view by id and casts it to its field type, and unbind
 * nulls the same fields.
 */
package com.solletor.core.activity.videorecommend;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.DraggableImageView;
import com.sylaza.caa65eb4ac.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class VideoRecommendFragment_ViewBinding implements Unbinder {
  private VideoRecommendFragment target;

  public VideoRecommendFragment_ViewBinding(VideoRecommendFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type; the message
    // names the field.
    target.mRvModule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'mRvModule'", RecyclerView.class);
    target.mBtnActivity = Utils.findRequiredViewAsType(source, R.id.btn_activity, "field 'mBtnActivity'", ImageView.class);
    target.mDraggableView = Utils.findRequiredViewAsType(source, R.id.draggable_imageView, "field 'mDraggableView'", DraggableImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_set_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.nonScrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.non_scrollable_recyclerView, "field 'nonScrollRecyclerView'", NonScrollableRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRecommendFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this binding no longer
    // holds on to the fragment.
    this.target = null;

    target.mRvModule = null;
    target.mBtnActivity = null;
    target.mDraggableView = null;
    target.appBarLayout = null;
    target.nonScrollRecyclerView = null;
  }
}
