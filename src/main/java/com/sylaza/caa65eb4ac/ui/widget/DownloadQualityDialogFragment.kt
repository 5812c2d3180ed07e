/*
 * Offers the same download-quality choice as a RadioGroup of three fixed buttons instead of a
 * list. Buttons whose param in url is empty are hidden, and the one matching the current type is
 * checked. Choices are handled by a click listener rather than the checked-change listener, so
 * checking a button from code only changes styling. Picking a gated quality as a non-VIP opens the
 * recharge route; otherwise the choice is saved, the listener is told and the dialog closes.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.media.PlayUrlSelector
import app.media.AppInfo as UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.UrlBean

class DownloadQualityDialogFragment : DialogFragment() {
    var url: UrlBean? = null
    var listener: OnQualitySelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_download_quality, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.attributes = this
        }
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quality1080 = view.findViewById<RadioButton>(R.id.radio_quality_1080)
        val quality720 = view.findViewById<RadioButton>(R.id.radio_quality_720)
        val quality480 = view.findViewById<RadioButton>(R.id.radio_quality_480)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Bolds the checked button and resets every other RadioButton child to normal, so exactly
        // the selected label stands out.
        view.findViewById<RadioGroup>(R.id.radio_group_quality).setOnCheckedChangeListener { radioGroup, checkedId ->
            when (radioGroup.childCount) {
                else -> {
                    for (index in 0 until radioGroup.childCount) {
                        val child = radioGroup.getChildAt(index)
                        if (child is RadioButton) {
                            val style = if (child.id == checkedId) {
                                Typeface.BOLD
                            } else {
                                Typeface.NORMAL
                            }
                            child.setTypeface(Typeface.defaultFromStyle(style))
                        }
                    }
                }
            }
        }
        // One click handler serves all three buttons and maps each view id to its quality code.
        val onRadioClickListener = View.OnClickListener { view ->
            val quality = when (view.id) {
                R.id.radio_quality_480 -> 3
                R.id.radio_quality_720 -> 2
                R.id.radio_quality_1080 -> 1
                else -> -1
            }
            // Because && binds tighter than ||, this reads as (not 0 and not 1) or VIP: 480P (3)
            // and 720P (2) always pass, while 1080P (1) passes only for VIP users.
            if (quality != 0 && quality != 1 || UserManager.isVip()) {
                PlayUrlSelector.setDownloadUrlType(quality)
                listener?.onQualitySelected(quality)
                dismiss()
            } else {
                ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", "播放页-无下载次数弹窗-开通引导").navigation()
                dismiss()
            }
        }
        // Clicks, not check changes, drive the choice, so the programmatic check below does not
        // save a quality or notify the listener.
        quality1080.setOnClickListener(onRadioClickListener)
        quality720.setOnClickListener(onRadioClickListener)
        quality480.setOnClickListener(onRadioClickListener)
        val currentType: Int
        val safeUrl = url
        if (safeUrl == null) {
            currentType = PlayUrlSelector.loadDownloadUrlType()
        } else {
            currentType = PlayUrlSelector.resolvePlayType(safeUrl)
            quality1080.visibility = if (TextUtils.isEmpty(safeUrl.download.down1080!!.param)) View.GONE else View.VISIBLE
            quality720.visibility = if (TextUtils.isEmpty(safeUrl.download.down720!!.param)) View.GONE else View.VISIBLE
            quality480.visibility = if (TextUtils.isEmpty(safeUrl.download.down480!!.param)) View.GONE else View.VISIBLE
        }
        // Runs after the checked-change listener is attached, so the initially checked button also
        // gets bold text. A type outside 1 to 3 leaves nothing checked.
        when (currentType) {
            1 -> {
                quality1080.isChecked = true
            }
            2 -> {
                quality720.isChecked = true
            }
            3 -> {
                quality480.isChecked = true
            }
        }
    }

    interface OnQualitySelectedListener {
        fun onQualitySelected(quality: Int)
    }

}
