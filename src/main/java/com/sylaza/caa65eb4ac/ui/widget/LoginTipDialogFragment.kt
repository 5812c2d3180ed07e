/*
 * Shows a login prompt dialog whose picture is chosen by an int type passed through newInstance,
 * and tapping the picture opens the "/setPhone/activity" route with a login title. onCreate reads
 * the type and the backMode lock flag from the arguments, and onCreateView applies the lock to the
 * dialog. onViewCreated then sets up the picture, the close button and the click handling. Every
 * dismissal posts MangaReaderEvent(1) on the default EventBus.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.event.MangaReaderEvent
import prefs.PreferenceStore
import org.greenrobot.eventbus.EventBus

/**
 * 登录参考引导，携带type，分别是 1.下载 2.购买 3.反馈 4.反馈回复
 * isBack 为 1 时需要移除X号，不可点击空白取消弹框
 *
 */
class LoginTipDialogFragment : DialogFragment() {
    /**
     * Picks the picture in onViewCreated; only values 1 to 8 have one.
     */
    private var type = 1//1.下载 2.购买 3.反馈 4.反馈回复
    /**
     * When this is 1 the dialog is locked: the close button is hidden, back and outside taps do
     * not cancel it, and taps never dismiss it. onCreate overwrites this from the "isBack"
     * argument, which newInstance does not put, so getInt yields 0 unless a caller adds that key.
     */
    var backMode = 0

    companion object {
        fun newInstance(type: Int) = LoginTipDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_type", type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
        // getInt returns 0 when the key is missing, so the fallback of 1 applies only when there
        // are no arguments at all.
        type = arguments?.getInt("arg_type") ?: 1
        backMode = arguments?.getInt("isBack") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (backMode == 1) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
        }
        return inflater.inflate(R.layout.dialog_fragment_login_tip, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super, and it runs on a cancel as well as on an explicit dismiss.
        EventBus.getDefault().post(MangaReaderEvent(1))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentIv: ImageView = view.findViewById(R.id.iv_content)
        val userInfo = PreferenceStore.readObject(TestApp.getInstance(), "userInfo") as UserCenterBean?

        when (type) {
            // Any other type, such as 0, matches no branch and sets no background here.
            1 -> contentIv.setBackgroundResource(R.drawable.dialog_bind_phone_download)
            2 -> contentIv.setBackgroundResource(R.drawable.dialog_bind_phone_piece)
            3 -> contentIv.setBackgroundResource(R.drawable.dialog_bind_phone_feedback)
            4 -> contentIv.setBackgroundResource(R.drawable.dialog_bind_phone_reply)
            5 -> contentIv.setBackgroundResource(R.drawable.img_jixuguangkan)
            6 -> contentIv.setBackgroundResource(R.drawable.img_xiugaimingchen)
            7 -> contentIv.setBackgroundResource(R.drawable.icon_jiaruliaotian)
            8 -> contentIv.setBackgroundResource(R.drawable.icon_fenxianghaoyou)
        }
        if (backMode == 1) {
            view.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        }
        // The listener is attached even when the button is hidden, so the lock is checked again on
        // click.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (backMode != 1) {
                dismiss()
            }
        }
        // In locked mode the dialog stays open and only the navigation happens. Otherwise the
        // dialog is dismissed first, which also posts the dismiss event.
        contentIv.setOnClickListener {
            if (backMode != 1) {
                dismiss()
            }
            ARouter.getInstance().build("/setPhone/activity")
                .withString("title", getString(R.string.user_login)).navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
