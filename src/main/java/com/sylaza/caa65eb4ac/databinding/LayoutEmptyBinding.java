/*
 * Wraps the layout_empty layout, a LinearLayout root holding two buttons and a hint TextView.
 * Views come from either inflate overload or an already inflated root passed to bind. bind looks
 * each child up by id, checking the ids one after another, and builds the binding only when every
 * lookup returns a view. Otherwise it throws with the resource name of the first id that failed.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class LayoutEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnEmptyRefresh;

  public final Button btnEmptyWatchDownloaded;

  public final LinearLayout llEmpty;

  public final TextView tvEmptyHint;

  private LayoutEmptyBinding(LinearLayout rootView, Button btnEmptyRefresh,
      Button btnEmptyWatchDownloaded, LinearLayout llEmpty,
      TextView tvEmptyHint) {
    this.rootView = rootView;
    this.btnEmptyRefresh = btnEmptyRefresh;
    this.btnEmptyWatchDownloaded = btnEmptyWatchDownloaded;
    this.llEmpty = llEmpty;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps the parent's layout params while
    // deferring the add to the line below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmptyBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_empty_refresh;
      Button btnEmptyRefresh = (Button) ViewFinder.find(rootView, id);
      if (btnEmptyRefresh == null) {
        break missingId;
      }

      id = R.id.btn_empty_watch_downloaded;
      Button btnEmptyWatchDownloaded = (Button) ViewFinder.find(rootView, id);
      if (btnEmptyWatchDownloaded == null) {
        break missingId;
      }

      // llEmpty is the root itself, cast rather than looked up, so it has no missing-view check of
      // its own; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = (TextView) ViewFinder.find(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views, so every field of the binding is
      // non-null.
      return new LayoutEmptyBinding((LinearLayout) rootView, btnEmptyRefresh, btnEmptyWatchDownloaded, llEmpty, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
