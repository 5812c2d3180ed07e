/*
 * Looks up seven views of a DownloadOfflineActivity and stores them in its fields; unbind clears
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches the given view. A binding can be unbound only once.
 */
package com.sylaza.caa65eb4ac.activity.download;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;

/**
 * Binds the @BindView fields of DownloadOfflineActivity (the class ButterKnife's processor makes);
 * the screen sets its own click handlers.
 */
public class DownloadOfflineActivity_ViewBinding implements Unbinder {
    private DownloadOfflineActivity target;

    public DownloadOfflineActivity_ViewBinding(DownloadOfflineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DownloadOfflineActivity_ViewBinding(DownloadOfflineActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is absent or its view has another type, and
        // names the field in the message. A layout mismatch therefore fails here at bind time
        // rather than later.
        target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        target.mProgressSDCar = Utils.findRequiredViewAsType(source, R.id.progress_sd_card, "field 'mProgressSDCar'", ProgressBar.class);
        target.mRvDownload = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'mRvDownload'", RecyclerView.class);
        target.mTvEditBtn = Utils.findRequiredViewAsType(source, R.id.tv_edit_btn, "field 'mTvEditBtn'", TextView.class);
        target.mTvSDCard = Utils.findRequiredViewAsType(source, R.id.tv_sd_card, "field 'mTvSDCard'", TextView.class);
        target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DownloadOfflineActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIbBack = null;
        target.mProgressSDCar = null;
        target.mRvDownload = null;
        target.mTvEditBtn = null;
        target.mTvSDCard = null;
        target.mTvSelectAll = null;
        target.mTvTitle = null;
    }
}
