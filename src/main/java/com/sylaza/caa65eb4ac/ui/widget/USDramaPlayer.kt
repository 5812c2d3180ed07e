/*
 * Video player view built on LandLayoutVideo that starts in fullscreen mode, shows a back button
 * that asks the activity callback to close, and hides four extra controls. The pause and playing
 * UI states set two icons to INVISIBLE after the base class has run, so they stay hidden whatever
 * the base class set.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.sylaza.caa65eb4ac.R

class USDramaPlayer : LandLayoutVideo {

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        // Set before super.init so the base initialization already sees the fullscreen flag.
        mIfCurrentIsFullscreen = true
        super.init(context)
    }

    override fun setupViews() {
        super.setupViews()
        // If the layout lacks this view, findViewById returns null and no back button is wired.
        findViewById<ImageView>(R.id.iv_back_loading)?.apply {
            visibility = VISIBLE
            setOnClickListener {
                activityCallback?.closeActivity()
            }
        }
        overlayIcon?.visibility = GONE
        sideIcon?.visibility = GONE
        optionCheckBox?.visibility = GONE
        extraIcon?.visibility = GONE
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(overlayIcon, INVISIBLE)
        setViewShowState(sideIcon, INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(overlayIcon, INVISIBLE)
        setViewShowState(sideIcon, INVISIBLE)
    }
}
