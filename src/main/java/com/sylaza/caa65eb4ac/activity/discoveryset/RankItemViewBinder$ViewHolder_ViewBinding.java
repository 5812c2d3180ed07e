/*
 * Fills each view field of a rank row's holder with the view of the matching id inside the row,
 * and clears all of those fields again on unbind. ButterKnife.bind looks for a class named after
 * the target's binary class name plus _ViewBinding, which is why this class carries the nested
 * holder's name. The constructor runs once per holder, so every field is set before any bind code
 * reads it. Only one unbind is allowed: the first one nulls target, and a second one throws
 * IllegalStateException.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class RankItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind. A null value marks the bindings as already
     * cleared.
     */
    private RankItemViewBinder.ViewHolder target;

    public RankItemViewBinder$ViewHolder_ViewBinding(RankItemViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is by id within this row only. The quoted name is passed to the lookup
        // alongside the id and type.
        target.mIvPic = ViewFinder.findRequiredViewAsType(source, R.id.iv_recycle_item_pic_video, "field 'mIvPic'", ImageView.class);
        target.mTvPoint = ViewFinder.findRequiredViewAsType(source, R.id.tv_recycle_item_point_video, "field 'mTvPoint'", TextView.class);
        target.mTvScore = ViewFinder.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mMovieTitle = ViewFinder.findRequiredViewAsType(source, R.id.movie_title, "field 'mMovieTitle'", TextView.class);
        target.mOnlineDate = ViewFinder.findRequiredViewAsType(source, R.id.movie_online_date, "field 'mOnlineDate'", TextView.class);
        target.mUpdateTime = ViewFinder.findRequiredViewAsType(source, R.id.movie_update_time, "field 'mUpdateTime'", TextView.class);
        target.mDirectorName = ViewFinder.findRequiredViewAsType(source, R.id.movie_director_name, "field 'mDirectorName'", TextView.class);
        target.mActorsName = ViewFinder.findRequiredViewAsType(source, R.id.movie_lead_actor_name, "field 'mActorsName'", TextView.class);
        target.mTopThree = ViewFinder.findRequiredViewAsType(source, R.id.top_three_iv, "field 'mTopThree'", ImageView.class);
        target.mNormalRankT = ViewFinder.findRequiredViewAsType(source, R.id.normal_rank_iv, "field 'mNormalRankT'", TextView.class);
        target.mAreaInfo = ViewFinder.findRequiredViewAsType(source, R.id.area_info_data, "field 'mAreaInfo'", TextView.class);
        target.mScoreInfo = ViewFinder.findRequiredViewAsType(source, R.id.score_info, "field 'mScoreInfo'", TextView.class);
        target.mHotInfo = ViewFinder.findRequiredViewAsType(source, R.id.iv_hot_data_info, "field 'mHotInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        RankItemViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any later unbind call takes the
        // guard above and throws.
        this.target = null;

        target.mIvPic = null;
        target.mTvPoint = null;
        target.mTvScore = null;
        target.mMovieTitle = null;
        target.mOnlineDate = null;
        target.mUpdateTime = null;
        target.mDirectorName = null;
        target.mActorsName = null;
        target.mTopThree = null;
        target.mNormalRankT = null;
        target.mAreaInfo = null;
        target.mScoreInfo = null;
        target.mHotInfo = null;
    }
}
