/*
 * Binds item_select_piece_type, a layout made of a single TextView with no children. bind does no
 * child lookups: the root view itself serves as both the root and the tvContent field.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

/**
 * 一个用于表示和访问布局中视图的绑定类。
 */
public final class ItemSelectPieceTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSelectPieceTypeBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPieceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPieceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_piece_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPieceTypeBinding bind(@NonNull View rootView) {
    // The null case is guarded here because bind performs no lookup that would otherwise reject a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and rootView are the same object, so a change made through one shows through the
    // other. A root that is not a TextView fails this cast with ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemSelectPieceTypeBinding((TextView) rootView, tvContent);
  }
}
