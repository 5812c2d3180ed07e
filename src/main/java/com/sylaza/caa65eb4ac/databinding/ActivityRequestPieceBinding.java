/*
 * Binds the activity_request_piece layout: a LinearLayout root that holds a text input, a loading
 * view, a submit TextView and an AppCompatSpinner, each exposed as a final field. Callers create
 * it through inflate, which inflates and optionally attaches the root before delegating, or
 * through bind on an existing tree. bind checks the four ids in order and throws on the first
 * missing one, so a returned instance never holds a null view.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

public final class ActivityRequestPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRequestPiece;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvRequestPieceSubmit;

  /**
   * The spinner is handed over as found; no adapter or listener is set here, so the caller must
   * supply them.
   */
  @NonNull
  public final AppCompatSpinner typeSpinner;

  private ActivityRequestPieceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRequestPiece, @NonNull LoadingView loadingView,
      @NonNull TextView tvRequestPieceSubmit, @NonNull AppCompatSpinner typeSpinner) {
    this.rootView = rootView;
    this.etRequestPiece = etRequestPiece;
    this.loadingView = loadingView;
    this.tvRequestPieceSubmit = tvRequestPieceSubmit;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment waits for the flag check
    // below; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_request_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is detected only after addView, so with attachToParent true a failed bind
    // leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPieceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_request_piece;
      EditText etRequestPiece = ViewBindings.findChildViewById(rootView, id);
      if (etRequestPiece == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_request_piece_submit;
      TextView tvRequestPieceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPieceSubmit == null) {
        break missingId;
      }

      // Checked last, so the spinner's absence is reported only when the three views before it
      // were all found.
      id = R.id.type_spinner;
      AppCompatSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout here, so a
      // different root type surfaces as a ClassCastException, not as a missing-view error.
      return new ActivityRequestPieceBinding((LinearLayout) rootView, etRequestPiece, loadingView,
          tvRequestPieceSubmit, typeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
