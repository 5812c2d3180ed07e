/*
 * Wraps the screen-video item layout, whose root is a single CheckedTextView, so bind performs no
 * child lookups. The root is stored twice, so getRoot() and cbRecycleItemScreen return the same
 * view. inflate builds the view and delegates to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemScreenVideoBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView cbRecycleItemScreen;

  private RecycleItemScreenVideoBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView cbRecycleItemScreen) {
    this.rootView = rootView;
    this.cbRecycleItemScreen = cbRecycleItemScreen;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemScreenVideoBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null would succeed and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. There is no missing-id path because
    // nothing is looked up.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new RecycleItemScreenVideoBinding((CheckedTextView) rootView, checkedTextView);
  }
}
