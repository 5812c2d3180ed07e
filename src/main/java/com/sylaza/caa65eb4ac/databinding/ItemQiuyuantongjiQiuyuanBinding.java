/*
 * Wraps the item_qiuyuantongji_qiuyuan layout, whose root is a LinearLayout, and exposes its two
 * TextView children as final fields. Both inflate overloads create the view tree and hand it to
 * bind, which looks up each required child and either builds the instance or throws a
 * NullPointerException naming the missing ID.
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
public final class ItemQiuyuantongjiQiuyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final TextView tvBianHao;

  private ItemQiuyuantongjiQiuyuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTextView, @NonNull TextView tvBianHao) {
    this.rootView = rootView;
    this.mTextView = mTextView;
    this.tvBianHao = tvBianHao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiuyuantongjiQiuyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiuyuantongjiQiuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to that parent,
    // but attaching is left to the addView call below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_qiuyuantongji_qiuyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiuyuantongjiQiuyuanBinding bind(@NonNull View rootView) {
    // 构建绑定到的布局中所有实例变量，并捕获不一致性
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's ID,
    // so the exception names the first missing child in the order mTextView, then tvBianHao.
    missingId: {
      id = R.id.mTextView;
      TextView mTextView = ViewFinder.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.tvBianHao;
      TextView tvBianHao = ViewFinder.findChildViewById(rootView, id);
      if (tvBianHao == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a LinearLayout throws
      // ClassCastException here even when both children were found.
      return new ItemQiuyuantongjiQiuyuanBinding((LinearLayout) rootView, mTextView, tvBianHao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
