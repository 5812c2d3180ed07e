/*
 * Binds layout_reader_cover, a FrameLayout root with author, book-name and swipe-hint TextViews.
 * bind aliases the root and looks up the three texts by id in order. It either returns a binding
 * holding all of them or throws, naming the first missing id. The inflate overloads only build the
 * tree and call bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LayoutReaderCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the private rootView, so readerCoverRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout readerCoverRoot;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverBookName;

  @NonNull
  public final TextView tvCoverSwipeHint;

  private LayoutReaderCoverBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout readerCoverRoot, @NonNull TextView tvCoverAuthor,
      @NonNull TextView tvCoverBookName, @NonNull TextView tvCoverSwipeHint) {
    this.rootView = rootView;
    this.readerCoverRoot = readerCoverRoot;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverBookName = tvCoverBookName;
    this.tvCoverSwipeHint = tvCoverSwipeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReaderCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root without attaching it to parent. When
    // attachToParent is set, the root is added explicitly next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reader_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReaderCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Needs no lookup, so it leaves id untouched. A root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout readerCoverRoot = (FrameLayout) rootView;

      id = R.id.tv_cover_author;
      TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cover_book_name;
      TextView tvCoverBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverBookName == null) {
        break missingId;
      }

      id = R.id.tv_cover_swipe_hint;
      TextView tvCoverSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverSwipeHint == null) {
        break missingId;
      }

      return new LayoutReaderCoverBinding((FrameLayout) rootView, readerCoverRoot, tvCoverAuthor,
          tvCoverBookName, tvCoverSwipeHint);
    }
    // The id left by the failed lookup becomes a resource name for the message. For example, the
    // message names tv_cover_swipe_hint when only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
