/*
 * Binds the item_qiuyuantongji_shuju layout, a LinearLayout root with a single required TextView.
 * Both inflate overloads lead into bind, which stops with an exception as soon as that child is
 * absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * 一个用于表示和访问布局中视图的绑定类。
 */
public final class ItemQiuyuantongjiShujuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextView;

  private ItemQiuyuantongjiShujuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiuyuantongjiShujuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiuyuantongjiShujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qiuyuantongji_shuju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiuyuantongjiShujuBinding bind(@NonNull View rootView) {
    // 构建绑定到的布局中所有实例变量，并捕获不一致性
    TextView mTextView = ViewFinder.findChildViewById(rootView, R.id.mTextView);
    // A null lookup means the child is missing from the layout; the resource name of
    // R.id.mTextView goes into the NullPointerException message so the missing ID can be read from
    // the log.
    if (mTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException only when mTextView was found.
    return new ItemQiuyuantongjiShujuBinding((LinearLayout) rootView, mTextView);
  }
}
