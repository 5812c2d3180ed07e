/*
 * Binds the four views of a video list row to the public fields of a
 * ScreenVideoListAdapter.VideoListViewHolder when constructed, and clears those fields on unbind
 * so the holder no longer refers to the row's views.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.Utils;

public class ScreenVideoListAdapter$VideoListViewHolder_ViewBinding implements Unbinder {
    private ScreenVideoListAdapter.VideoListViewHolder target;

    public ScreenVideoListAdapter$VideoListViewHolder_ViewBinding(ScreenVideoListAdapter.VideoListViewHolder target,
                                                                  View source) {
        this.target = target;

        // Each Butter Knife lookup throws, naming the field, if the id is missing from source or
        // the view has another type.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_recycle_item_pic_video, "field 'mIvPic'", ImageView.class);
        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_recycle_item_point_video, "field 'mTvPoint'", TextView.class);
        target.mTvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_recycle_item_videoName_video, "field 'mTvVideoName'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        ScreenVideoListAdapter.VideoListViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
        target.mTvPoint = null;
        target.mTvVideoName = null;
        target.mTvScore = null;
    }
}
