/*
 * Binds the switch video dialog layout, a LinearLayout root containing one ListView, so callers
 * reach the list through switchDialogList; inflate leads to bind, which throws with the id's
 * resource name if the list is absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogSwitchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list found under R.id.switch_dialog_list; a binding never exists without it.
   */
  @NonNull
  public final ListView switchDialogList;

  private DialogSwitchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView switchDialogList) {
    this.rootView = rootView;
    this.switchDialogList = switchDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the LinearLayout itself; when attachToParent is
    // true, addView attaches it and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_switch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.switch_dialog_list;
      ListView switchDialogList = ViewFinder.find(rootView, id);
      if (switchDialogList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new DialogSwitchVideoBinding((LinearLayout) rootView, switchDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
