/*
 * Shows the game hall screen. It supplies activity_game_hall as its layout and puts a
 * GameHallFragment, created with argument 2, into fragment_container. The toolbar gets an empty
 * title and a visible back button, and that button finishes the activity.
 */
package com.app.client.game

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@Route(path = "/game/GameHallActivity")
class GameHallActivity : BaseWhiteToolbarActivity<GameHallActPresenter>() {
    @JvmField
    @BindView(R.id.tv_title_toolbar)
    @SuppressLint(value = ["NonConstantResourceId"])
    var mTvTitle: TextView? = null
    @JvmField
    @BindView(R.id.ib_back_toolbar)
    var mIbBack: ImageButton? = null

    override fun getLayoutId(): Int =
        R.layout.activity_game_hall

    /**
     * replace, rather than add, removes any fragment already in the container, so a repeated call
     * leaves one GameHallFragment there.
     */
    override fun loadFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, GameHallFragment.newInstance(2))
                .commit()
    }

    @OnClick(value = [R.id.ib_back_toolbar])
    @SensorsDataInstrumented
    fun onClick(view: View) {
        if (view.id == R.id.ib_back_toolbar) {
            finish()
        }
        // This runs after the back check, so every click is reported to analytics, including the
        // one that has just called finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun setupToolbar() {
        // Both views are nullable bindings; if either is null, the toolbar is left unchanged.
        if ((mIbBack != null) && (mTvTitle != null)) {
            mTvTitle!!.text = ""
            mIbBack!!.visibility = View.VISIBLE
        }
    }
}
