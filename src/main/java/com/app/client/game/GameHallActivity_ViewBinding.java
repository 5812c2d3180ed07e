/*
 * Connects a game hall activity to its views: it looks up the title text and back button and
 * assigns them to the activity's fields. It routes back-button clicks to the activity's onClick.
 * Unbind undoes all of this and may run only once.
 */
package com.app.client.game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class GameHallActivity_ViewBinding implements Unbinder {
  private GameHallActivity target;

  private View boundIbBackView;
  public GameHallActivity_ViewBinding(GameHallActivity target) {
    // The decor view is the root of the whole activity window, so lookups cover all of its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public GameHallActivity_ViewBinding(GameHallActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "method 'onClick'");
    target.mIbBack = ViewFinder.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    // Kept so unbind can detach the click listener after the activity's field is cleared.
    boundIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameHallActivity target = this.target;
    // A cleared target marks a finished unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;

    boundIbBackView.setOnClickListener(null);
    boundIbBackView = null;
  }
}
