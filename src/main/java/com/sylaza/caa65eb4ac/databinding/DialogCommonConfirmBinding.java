/*
 * Binds the dialog_common_confirm layout, a FrameLayout root containing a card container plus
 * title, cancel and confirm text views. inflate produces the view tree and passes it to bind,
 * which resolves all four views by id. If any is missing, bind throws with that id's name rather
 * than returning a partial binding.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogCommonConfirmBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Held as a FrameLayout, so the view under layout_common_confirm_card must be a FrameLayout or a
   * subclass, or the cast in bind throws.
   */
  public final FrameLayout layoutCommonConfirmCard;

  public final TextView tvCommonConfirmCancel;

  public final TextView tvCommonConfirmConfirm;

  public final TextView tvCommonConfirmTitle;

  private DialogCommonConfirmBinding(FrameLayout rootView,
      FrameLayout layoutCommonConfirmCard, TextView tvCommonConfirmCancel,
      TextView tvCommonConfirmConfirm, TextView tvCommonConfirmTitle) {
    this.rootView = rootView;
    this.layoutCommonConfirmCard = layoutCommonConfirmCard;
    this.tvCommonConfirmCancel = tvCommonConfirmCancel;
    this.tvCommonConfirmConfirm = tvCommonConfirmConfirm;
    this.tvCommonConfirmTitle = tvCommonConfirmTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. parent, if
    // given, only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCommonConfirmBinding bind(View rootView) {
    int id;
    // The labeled block is exited early on the first null lookup, and id at that point names the
    // missing view. For example, a layout without tv_common_confirm_title passes three checks and
    // then reports that id.
    missingId: {
      id = R.id.layout_common_confirm_card;
      FrameLayout layoutCommonConfirmCard = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutCommonConfirmCard == null) {
        break missingId;
      }

      id = R.id.tv_common_confirm_cancel;
      TextView tvCommonConfirmCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommonConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_confirm_confirm;
      TextView tvCommonConfirmConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommonConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.tv_common_confirm_title;
      TextView tvCommonConfirmTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommonConfirmTitle == null) {
        break missingId;
      }

      return new DialogCommonConfirmBinding((FrameLayout) rootView, layoutCommonConfirmCard,
          tvCommonConfirmCancel, tvCommonConfirmConfirm, tvCommonConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
