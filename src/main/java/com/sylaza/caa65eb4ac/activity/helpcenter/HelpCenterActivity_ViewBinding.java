/*
 * Binds five views of the help center screen onto fields of the activity by resource id, and
 * clears them again on unbind. One constructor looks them up under the window's decor view, and
 * the other takes any root view. Each binding can be unbound only once.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

public final class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity helpCenterActivity) {
      // This searches under the decor view, so the activity's layout must already be set when it
      // runs, or these ids have nothing to match.
      this(helpCenterActivity, helpCenterActivity.getWindow().getDecorView());
   }

    @Override // butterknife.Unbinder
    public void unbind() {
        HelpCenterActivity helpCenterActivity = this.target;
        // The target is nulled just below, so a second unbind call ends here and throws instead of
        // clearing anything twice.
        if (helpCenterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping these references means the activity no longer holds the views once it is
        // unbound.
        helpCenterActivity.loadingView = null;
        helpCenterActivity.recyclerView = null;
        helpCenterActivity.layoutEmpty = null;
        helpCenterActivity.rLoadingView = null;
        helpCenterActivity.videoLoadingView = null;
    }

    public HelpCenterActivity_ViewBinding(HelpCenterActivity helpCenterActivity, View view) {
        this.target = helpCenterActivity;
        helpCenterActivity.loadingView = ViewFinder.findViewAsType(view, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        helpCenterActivity.recyclerView = ViewFinder.findViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        helpCenterActivity.layoutEmpty = ViewFinder.findViewAsType(view, R.id.layout_empty, "field 'layoutEmpty'", FrameLayout.class);
        helpCenterActivity.rLoadingView = ViewFinder.findViewAsType(view, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
        helpCenterActivity.videoLoadingView = ViewFinder.findViewAsType(view, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
    }
}
