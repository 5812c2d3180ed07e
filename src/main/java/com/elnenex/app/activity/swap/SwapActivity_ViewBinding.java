/*
 * Wires the swap activity's toolbar title, back button, friend-count text and tab layout into the
 * activity's fields, and routes back-button clicks to onViewClick. unbind reverses this by nulling
 * those fields and removing the click listener. It must be called only once for each binding.
 */
package com.elnenex.app.activity.swap;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.CommonTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class SwapActivity_ViewBinding implements Unbinder {
    private SwapActivity target;
    private View ibBackView;

    public SwapActivity_ViewBinding(SwapActivity activity) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SwapActivity target = this.target;
        // A second unbind fails here because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mIbBack = null;
        target.mTvCount = null;
        target.mTabLayout = null;
        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it alive.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }

    public SwapActivity_ViewBinding(final SwapActivity target, View source) {
        this.target = target;
        target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
        View view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onViewClick'");
        target.mIbBack = ViewFinder.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
        // Kept in a field so unbind can reach the same view after the activity's mIbBack field has
        // been cleared.
        ibBackView = view;
        // The debouncing listener ignores clicks that arrive too close together, so onViewClick is
        // not run twice by a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.mTvCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'mTvCount'", TextView.class);
        target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    }
}
