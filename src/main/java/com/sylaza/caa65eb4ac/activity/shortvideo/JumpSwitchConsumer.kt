/*
 * Applies a bean's jump switch to the fragment's header buttons. When the switch is on and
 * jumpType is "1", it shows the hot button if there is more than one tab, and otherwise the more
 * button. In all other cases it hides both buttons.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo

import android.view.View
import android.widget.ImageView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView

internal class JumpSwitchConsumer(private val fragment: ShortVideoModuleFragment) : (MicroVideoBean) -> Unit {
    override fun invoke(bean: MicroVideoBean) {
        // Stored on the fragment so PageChangeListener applies the same switch on later page
        // selections.
        fragment.jumpSwitch = bean.isJump_switch
        if (bean.isJump_switch && fragment.jumpType == "1") {
            if (fragment.tabTitles.size > 1) {
                fragment.requireView().findViewById<ResizableImageView>(R.id.hotShortVideo).visibility = View.VISIBLE
            } else {
                fragment.requireView().findViewById<ImageView>(R.id.moreShortVideo).visibility = View.VISIBLE
            }
        } else {
            fragment.requireView().findViewById<ResizableImageView>(R.id.hotShortVideo).visibility = View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.moreShortVideo).visibility = View.GONE
        }
    }
}
