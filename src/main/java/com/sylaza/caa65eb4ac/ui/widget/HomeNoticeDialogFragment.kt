/*
 * Home-screen notice dialog built on BaseHomeDialogFragment, which supplies bean, closeView and
 * listener. newInstance attaches the notice data, getLayoutId names the layout, and bindViews
 * looks up the views and fills them from bean. The confirm button appears only when the bean has
 * button text. A tap on it hands the bean and this dialog to the listener.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.HomeDialogBean

/**
 * 首页公告弹窗
 */
class HomeNoticeDialogFragment : BaseHomeDialogFragment() {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmButton: TextView? = null

    companion object {
        /**
         * The bean is set on the instance right after construction, so it is available when
         * bindViews runs.
         */
        fun newInstance(bean: HomeDialogBean) : HomeNoticeDialogFragment {
            return HomeNoticeDialogFragment().apply {
                this.bean = bean
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_home_new_notice

    /**
     * 绑定控件
     */
    override fun bindViews(rootView: View) {
        closeView = rootView.findViewById(R.id.iv_close_home_dialog)
        titleView = rootView.findViewById(R.id.tv_title)
        contentView = rootView.findViewById(R.id.tv_content)
        confirmButton = rootView.findViewById(R.id.tv_confirm)

        // With a null bean the views keep their layout defaults and the confirm button gets no
        // click listener.
        bean?.let { bean ->
            titleView?.text = bean.title
            contentView?.text = bean.content
            // Lets long notice text scroll inside the TextView.
            contentView?.movementMethod = ScrollingMovementMethod.getInstance()

            confirmButton?.let { button ->
                when (TextUtils.isEmpty(bean.button)) {
                    true -> {
                        // An empty or null button text hides the confirm button entirely, so the
                        // dialog can then only be closed through closeView.
                        button.visibility = View.GONE
                    }
                    else -> {
                        button.text = bean.button
                        button.setOnClickListener { view ->
                            onConfirmClick(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * 按钮点击
     */
    private fun onConfirmClick(view: View) {
        // Reached only through the listener set inside the bean?.let block, so bean was non-null
        // when the click was wired.
        listener?.onDialogClick(bean!!, this)
    }

}
