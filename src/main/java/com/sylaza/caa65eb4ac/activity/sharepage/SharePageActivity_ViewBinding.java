/*
 * Binds the share page's toolbar back button to its activity. The constructor finds the required
 * view in the window's decor view or a given root, casts it into the target's field and sends
 * debounced clicks to the activity's click handler. unbind then clears that field and the
 * listener, so the activity is no longer referenced from the view.
 */
package com.sylaza.caa65eb4ac.activity.sharepage;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SharePageActivity_ViewBinding implements Unbinder {
    private SharePageActivity target;

    // Kept so its click listener can be cleared on unbind
    private View backButtonView;

    public SharePageActivity_ViewBinding(SharePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SharePageActivity_ViewBinding(final SharePageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onViewClicked'");
        target.mIbBack = Utils.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SharePageActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbBack = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
