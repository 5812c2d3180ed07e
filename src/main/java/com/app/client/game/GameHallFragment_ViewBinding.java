/*
 * Connects a game hall fragment to the views in its layout. It assigns each view to a fragment
 * field and routes clicks on the empty-state refresh button to onViewClicked. Every lookup is a
 * required one, identified by a description naming the field, so errors can name the missing view.
 * Unbind clears the fields and the button's listener and may run only once.
 */
package com.app.client.game;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class GameHallFragment_ViewBinding implements Unbinder {
  private GameHallFragment target;

  private View boundBtnRefreshView;
  /**
   * The source is the fragment's inflated root; the fragment is final so the click listener can
   * capture it.
   */
  public GameHallFragment_ViewBinding(final GameHallFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.layout = ViewFinder.findRequiredViewAsType(source, R.id.srl_recommend, "field 'layout'", SmartRefreshLayout.class);
    fragment.list = ViewFinder.findRequiredViewAsType(source, R.id.rv_recommend2, "field 'list'", RecyclerViewEmptySupport.class);
    fragment.mEmptyView = ViewFinder.findRequiredView(source, R.id.ll_empty, "field 'mEmptyView'");
    fragment.mEmptyHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mEmptyHint'", TextView.class);
    // The refresh button is both stored in a field and wired to a method, so it is looked up once
    // as a plain view and then cast.
    view = ViewFinder.findRequiredView(source, R.id.btn_empty_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    fragment.btnRefresh = ViewFinder.castView(view, R.id.btn_empty_refresh, "field 'btnRefresh'", Button.class);
    // Kept so unbind can remove the listener after the field is cleared.
    boundBtnRefreshView = view;
    // The debouncing listener drops rapid repeat taps, so one tap reloads once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // The remaining views are fields only, with no bound handlers.
    fragment.btnWatchDownloaded = ViewFinder.findRequiredViewAsType(source, R.id.btn_empty_watch_downloaded, "field 'btnWatchDownloaded'", Button.class);
    fragment.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    fragment.mTitle = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    fragment.toolbar_back = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameHallFragment target = this.target;
    // A cleared target marks a finished unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.list = null;
    target.mEmptyView = null;
    target.mEmptyHint = null;
    target.btnRefresh = null;
    target.btnWatchDownloaded = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.toolbar_back = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    boundBtnRefreshView.setOnClickListener(null);
    boundBtnRefreshView = null;
  }
}
