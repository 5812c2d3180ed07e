/*
 * Fragment counterpart of the activity base. The subclass builds its binding in createBinding, and
 * onCreateView stores it. onViewCreated creates the click listeners and then calls initView.
 * onDestroyView clears the binding, so binding is usable only between those two calls. The loading
 * overlay is looked up by id in the current root each time and does nothing when there is no view.
 * Resume and pause mark page start and end in MobclickAgent under the class's simple name.
 */
package com.media.app.ui.base.kgq

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.media.DebouncedClickListener
import app.media.DelayedItemChildClickListener
import app.media.DelayedItemClickListener
import com.airbnb.lottie.LottieAnimationView
import com.sylaza.caa65eb4ac.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent

abstract class BaseKgqFragment<VB : ViewBinding> : Fragment(),
    DelayedItemChildClickListener.ItemChildClickCallback, DelayedItemClickListener.ItemClickCallback,
    DebouncedClickListener.OnDebouncedClickCallback {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView; code that may run
     * then should use _binding.
     */
    val binding get() = _binding!!

    private var mDuration: Long = 0L

    var myItemChildClickListener: DelayedItemChildClickListener? = null
    var myItemClickListener: DelayedItemClickListener? = null
    var myClickListener: DebouncedClickListener? = null

    // 显示加载动画
    fun showLoading(defaultBg:Boolean = false) {
        // Both lookups go through _binding, so a destroyed view or a layout without these ids
        // makes the call a no-op.
        val rLoadingView = _binding?.root?.findViewById<RelativeLayout>(R.id.rLoadingView)
        val mLoadingView = _binding?.root?.findViewById<LottieAnimationView>(R.id.mLoadingView)
        rLoadingView?.apply {
            visibility = View.VISIBLE
            // With defaultBg true the theme background covers the content underneath, and with
            // false the content shows through.
            setBackgroundColor(if (defaultBg) ContextCompat.getColor(context,R.color.colorThemeBackground) else Color.TRANSPARENT)
        }
        mLoadingView?.playAnimation()
    }

    // 隐藏加载动画
    fun dismissLoadingView() {
        // 隐藏加载视图并停止动画
        val rLoadingView = _binding?.root?.findViewById<RelativeLayout>(R.id.rLoadingView)
        val mLoadingView = _binding?.root?.findViewById<LottieAnimationView>(R.id.mLoadingView)
        rLoadingView?.visibility = View.GONE
        // Cancelling stops the Lottie animation, so a hidden overlay does not keep animating.
        mLoadingView?.cancelAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 创建Fragment布局
        _binding = createBinding(inflater, container)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB


    override fun onDestroyView() {
        // The binding is nulled after super, so the view tree is released while the fragment
        // itself may stay alive, for example on the back stack.
        super.onDestroyView()
        Log.e("BaseKgqFragment", "onDestroyView")
        // 释放资源
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        // The page name must match the one in onPageStart, so two fragment classes with the same
        // simple name are counted as one page.
        MobclickAgent.onPageEnd(this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        mDuration = SystemClock.elapsedRealtime()
        MobclickAgent.onPageStart(this::class.java.simpleName)
    }

    /**
     * 初始化各种数据
     */
    abstract fun initView()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onDebouncedClick(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化点击监听器
        myItemChildClickListener = DelayedItemChildClickListener(this)
        myClickListener = DebouncedClickListener(this)
        myItemClickListener = DelayedItemClickListener(this)
        // 初始化视图
        this.initView()
    }


    open fun setClick(vararg views: View) {
        // Every passed view gets the same debounced listener, and onDebouncedClick receives the
        // clicked view to tell them apart.
        for (v in views) v.setOnClickListener(myClickListener)
    }
}
