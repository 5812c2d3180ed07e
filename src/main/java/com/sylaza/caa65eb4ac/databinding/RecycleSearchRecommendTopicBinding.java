/*
 * Binds the recycle_search_recommend_topic layout. inflate creates the tree and passes its root to
 * bind, which resolves six children in a fixed order: a divider, a Group, a corner image and three
 * text views. If a lookup returns null, bind leaves the labelled block and throws a
 * NullPointerException with that id's resource name. On success every field is non-null and final,
 * so adapter code can use them directly.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CornerImageView;

import views.ViewFinder;

public final class RecycleSearchRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View dividerTitle;

  /**
   * A ConstraintLayout Group is a helper that draws nothing; its visibility and elevation are
   * applied to the views it references, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupColumn;

  /**
   * The app's own image widget; the layout must declare this class or a subclass under
   * iv_topic_bg.
   */
  @NonNull
  public final CornerImageView ivTopicBg;

  @NonNull
  public final TextView tvTopicColumnTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicVideoCount;

  private RecycleSearchRecommendTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTitle, @NonNull Group groupColumn, @NonNull CornerImageView ivTopicBg,
      @NonNull TextView tvTopicColumnTitle, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvTopicVideoCount) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
    this.groupColumn = groupColumn;
    this.ivTopicBg = ivTopicBg;
    this.tvTopicColumnTitle = tvTopicColumnTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicVideoCount = tvTopicVideoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleSearchRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleSearchRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the layout root. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycle_search_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleSearchRecommendTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_title;
      // The first lookup; if several views are missing, the error names divider_title.
      View dividerTitle = ViewFinder.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.group_column;
      // A Group is itself a View with an id inside the ConstraintLayout, so it is found the same
      // way as visible children.
      Group groupColumn = ViewFinder.findChildViewById(rootView, id);
      if (groupColumn == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg;
      CornerImageView ivTopicBg = ViewFinder.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.tv_topic_column_title;
      TextView tvTopicColumnTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTopicColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_count;
      TextView tvTopicVideoCount = ViewFinder.findChildViewById(rootView, id);
      if (tvTopicVideoCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of any type other than
      // ConstraintLayout throws ClassCastException.
      return new RecycleSearchRecommendTopicBinding((ConstraintLayout) rootView, dividerTitle,
          groupColumn, ivTopicBg, tvTopicColumnTitle, tvTopicTitle, tvTopicVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
