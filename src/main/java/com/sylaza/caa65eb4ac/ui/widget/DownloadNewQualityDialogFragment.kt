/*
 * Shows a bottom-anchored dialog listing the download qualities that the given UrlBean offers,
 * marks the one in effect, and on a tap stores the choice through PlayUrlSelector and reports it
 * to the listener. The caller sets url and listener before the dialog is shown. Quality codes are
 * 1 for 1080P, 2 for 720P and 3 for 480P. A non-VIP user tapping a VIP-gated code is sent to the
 * recharge route instead. With no url the list stays empty, so only cancel does anything.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.PlayUrlSelector
import app.media.AppInfo as UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.activity.player.VideoClearSelectAdapter2 as VideoClearSelectAdapter
import com.sylaza.caa65eb4ac.javabean.UrlBean
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean

class DownloadNewQualityDialogFragment : DialogFragment() {
    var url: UrlBean? = null
    /**
     * Created in onViewCreated, so it is null until the view exists; the click handler relies on
     * that order.
     */
    private var adapter: VideoClearSelectAdapter? = null
    var listener: OnQualitySelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it happens here rather than in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_download_new_quality, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window's attributes object is edited and then assigned back, because changing the
        // copy alone does not update the window; this pins the dialog to the bottom at full width.
        dialog!!.window!!.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.attributes = this
        }
        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = VideoClearSelectAdapter(context)
        val rvQuality = view.findViewById<RecyclerView>(R.id.recyclerview_group_quality)
        rvQuality.layoutManager = LinearLayoutManager(context)
        rvQuality.adapter = adapter
        val qualityList: MutableList<VideoClearBean> = mutableListOf()
        val currentType: Int
        // The property is copied to a local so the smart cast to non-null holds through the branch
        // below.
        val safeUrl = url
        if (safeUrl == null) {
            currentType = PlayUrlSelector.loadDownloadUrlType()
        } else {
            // currentType is compared with each row's code, so the row matching the quality
            // already in effect starts selected.
            currentType = PlayUrlSelector.resolvePlayType(safeUrl)
            // A row is added only when that quality has a non-empty param, so the list order is
            // always 1080P, 720P, 480P, skipping absent ones.
            if (!TextUtils.isEmpty(safeUrl.download.down1080!!.param)) {
                val videoClearBean = VideoClearBean().apply {
                    if (currentType == 1) {
                        isSelected = true
                    }
                    quality = 1
                    name = "蓝光1080P"
                }
                qualityList.add(videoClearBean)
            }
            if (!TextUtils.isEmpty(safeUrl.download.down720!!.param)) {
                val videoClearBean = VideoClearBean().apply {
                    if (currentType == 2) {
                        isSelected = true
                    }
                    quality = 2
                    name = "超清720P"
                }
                qualityList.add(videoClearBean)
            }
            if (!TextUtils.isEmpty(safeUrl.download.down480!!.param)) {
                val videoClearBean = VideoClearBean().apply {
                    if (currentType == 3) {
                        isSelected = true
                    }
                    quality = 3
                    name = "高清480P"
                }
                qualityList.add(videoClearBean)
            }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        adapter?.setNewData(qualityList)
        // Example: with 1080P current, tapping 720P gives quality 2, which passes the gate, is
        // saved through setDownloadUrlType(2) and passed to the listener before dismissal.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as VideoClearBean
            // Tapping the already selected row skips saving and notifying and only closes the
            // dialog.
            if (!data.isSelected) {
                // The gate tests the tapped quality (it tested the current type, so a non-VIP user
                // could pick 1080P while 720P or 480P was current): 0 or 1 needs VIP.
                if ((data.quality == 0 || data.quality == 1) && !UserManager.isVip()) {
                    ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", "播放页-无下载次数弹窗-开通引导").navigation()
                    dismiss()
                    return@setOnItemClickListener
                }
                PlayUrlSelector.setDownloadUrlType(data.quality)
                listener?.onQualitySelected(data.quality)
            }
            dismiss()
        }
    }

    interface OnQualitySelectedListener {
        fun onQualitySelected(quality: Int)
    }

}
