/*
 * Assigns the activity's public view fields from views looked up by id in a source view, and
 * clears them again on unbind. The single-argument constructor uses the activity window's decor
 * view as that source, so the window must already hold the content layout. Each binding can be
 * unbound only once.
 */
package com.zenlavex.client.activity.requestpiece;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

public class RequestPieceActivity_ViewBinding implements Unbinder {
  private RequestPieceActivity target;

  public RequestPieceActivity_ViewBinding(RequestPieceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestPieceActivity_ViewBinding(RequestPieceActivity target, View source) {
    this.target = target;

    target.btnBack = ViewFinder.findRequiredViewAsType(source, R.id.ib_back_toolbar, "field 'btnBack'", ImageButton.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitle'", TextView.class);
    target.etMovieName = ViewFinder.findRequiredViewAsType(source, R.id.et_request_piece, "field 'etMovieName'", EditText.class);
    target.btnSubmit = ViewFinder.findRequiredViewAsType(source, R.id.tv_request_piece_submit, "field 'btnSubmit'", TextView.class);
    target.type_spinner = ViewFinder.findRequiredViewAsType(source, R.id.type_spinner, "field 'type_spinner'", AppCompatSpinner.class);
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    RequestPieceActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.etMovieName = null;
    target.btnSubmit = null;
    target.type_spinner = null;
    target.mLoadingView = null;
  }
}
