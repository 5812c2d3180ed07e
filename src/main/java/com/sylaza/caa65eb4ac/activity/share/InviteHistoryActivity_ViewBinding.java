/*
 * Binds InviteHistoryActivity's view fields by looking each id up in a source view. Optional
 * lookups leave a field null when its id is absent from the layout. unbind nulls all five fields
 * and drops the target. A second unbind call throws IllegalStateException, so each binding can be
 * cleared only once.
 */
package com.sylaza.caa65eb4ac.activity.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import butterknife.internal.Utils;

public final class InviteHistoryActivity_ViewBinding implements Unbinder {
    private InviteHistoryActivity target;

    public InviteHistoryActivity_ViewBinding(InviteHistoryActivity target) {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public InviteHistoryActivity_ViewBinding(InviteHistoryActivity target, View source) {
        this.target = target;

        target.loadingView = Utils.findOptionalViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutEmpty = Utils.findOptionalViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", FrameLayout.class);
        target.ryInviteAlready = Utils.findOptionalViewAsType(source, R.id.ll_already_invite, "field 'ryInviteAlready'", RelativeLayout.class);
        target.tvInvitePerson = Utils.findOptionalViewAsType(source, R.id.tv_invite_person, "field 'tvInvitePerson'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteHistoryActivity target = this.target;
        // Reading target into a local and then nulling the field makes a repeat call fail fast
        // instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.recyclerView = null;
        target.layoutEmpty = null;
        target.ryInviteAlready = null;
        target.tvInvitePerson = null;
    }
}
