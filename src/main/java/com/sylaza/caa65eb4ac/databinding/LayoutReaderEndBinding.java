/*
 * Binds layout_reader_end, a FrameLayout root with add-to-shelf, more-by-author and book-name
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the two button texts,
 * aliases the root, then resolves the book name, and throws naming the first id it fails to find.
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

public final class LayoutReaderEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a TextView, so the view at btn_end_add_shelf must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnEndAddShelf;

  @NonNull
  public final TextView btnEndMoreByAuthor;

  @NonNull
  public final FrameLayout readerEndRoot;

  @NonNull
  public final TextView tvEndBookName;

  private LayoutReaderEndBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEndAddShelf,
      @NonNull TextView btnEndMoreByAuthor, @NonNull FrameLayout readerEndRoot,
      @NonNull TextView tvEndBookName) {
    this.rootView = rootView;
    this.btnEndAddShelf = btnEndAddShelf;
    this.btnEndMoreByAuthor = btnEndMoreByAuthor;
    this.readerEndRoot = readerEndRoot;
    this.tvEndBookName = tvEndBookName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReaderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true the root is added afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_reader_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReaderEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_end_add_shelf;
      TextView btnEndAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (btnEndAddShelf == null) {
        break missingId;
      }

      id = R.id.btn_end_more_by_author;
      TextView btnEndMoreByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnEndMoreByAuthor == null) {
        break missingId;
      }

      // Sits between lookups but performs none, so if tv_end_book_name is missing the message
      // still names that id and not the root.
      FrameLayout readerEndRoot = (FrameLayout) rootView;

      id = R.id.tv_end_book_name;
      TextView tvEndBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBookName == null) {
        break missingId;
      }

      return new LayoutReaderEndBinding((FrameLayout) rootView, btnEndAddShelf, btnEndMoreByAuthor,
          readerEndRoot, tvEndBookName);
    }
    // After a break, id names the lookup that failed. For example, it names btn_end_more_by_author
    // when the add-shelf text exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
