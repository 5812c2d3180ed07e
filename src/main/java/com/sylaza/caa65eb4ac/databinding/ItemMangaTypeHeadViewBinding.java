/*
 * Binds the item_manga_type_head_view layout. It inflates the layout, finds its banner, top list,
 * title row and title text by id, and holds them with the LinearLayout root in final fields. Both
 * inflate overloads end in bind, which returns a binding whose fields are all non-null or throws a
 * NullPointerException that names the first missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.stx.xhb.androidx.XBanner;

public final class ItemMangaTypeHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final TextView topTitleText;

  private ItemMangaTypeHeadViewBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull RecyclerView topRecyclerView, @NonNull LinearLayout topTitle,
      @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.topRecyclerView = topRecyclerView;
    this.topTitle = topTitle;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMangaTypeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so parent only supplies layout params for the root. When
   * attachToParent is true the root is then added to parent, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ItemMangaTypeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manga_type_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangaTypeHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in field order, so if both banner and topTitle are absent the exception names
    // banner only.
    missingId: {
      XBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, R.id.topRecyclerView);
      if (topRecyclerView == null) {
        id = R.id.topRecyclerView;
        break missingId;
      }

      LinearLayout topTitle = ViewBindings.findChildViewById(rootView, R.id.topTitle);
      if (topTitle == null) {
        id = R.id.topTitle;
        break missingId;
      }

      TextView topTitleText = ViewBindings.findChildViewById(rootView, R.id.topTitleText);
      if (topTitleText == null) {
        id = R.id.topTitleText;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException instead of the missing-id message.
      return new ItemMangaTypeHeadViewBinding((LinearLayout) rootView, banner, topRecyclerView,
          topTitle, topTitleText);
    }
    // getResourceName gives the full package:type/entry name, so for a missing title text the
    // message ends in id/topTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
