/*
 * Wires an AboutActivity's views into its fields and sends clicks on the version label and the
 * back button to its onClick. Views are looked up under a source view, by default the window's
 * decor view. unbind reverses all six assignments, detaches both listeners and may run only once.
 */
package com.app.client.activity.about;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvVersionView;
  private View ibBackView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Lookups search the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_version_about, "field 'mTvVersion' and method 'onClick'");
    target.mTvVersion = Utils.castView(view, R.id.tv_version_about, "field 'mTvVersion'", TextView.class);
    // Kept so unbind can still detach the listener after the field is cleared.
    tvVersionView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so onClick runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onClick'");
    target.mIbBack = Utils.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_about, "field 'mRv'", RecyclerView.class);
    target.tv_userId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tv_userId'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mTvTitle = null;
    target.mIbBack = null;
    target.mRv = null;
    target.tv_userId = null;
    target.mLoadingView = null;

    // Clearing the listeners stops the views from keeping a reference back to the activity.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
