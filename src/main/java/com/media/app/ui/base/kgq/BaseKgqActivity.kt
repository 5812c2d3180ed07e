/*
 * Base for screens whose layout comes from the ViewBinding type argument. onCreate injects ARouter
 * fields and inflates the binding by reflection. It then creates the three click listeners with
 * this activity as their callback, runs beforeSetContentView, sets the content view and styles the
 * bars with ImmersionBar. initView runs last, so subclasses can rely on binding and the listeners
 * there. The resume and pause hooks report the session to MobclickAgent, and the click callbacks
 * do nothing unless overridden.
 */
package com.media.app.ui.base.kgq

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.media.DebouncedClickListener
import app.media.DelayedItemChildClickListener
import app.media.DelayedItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.gyf.immersionbar.ImmersionBar as ScreenUtils
import java.lang.reflect.ParameterizedType

abstract class BaseKgqActivity<VB : ViewBinding> : AppCompatActivity(), DelayedItemChildClickListener.ItemChildClickCallback,
    DelayedItemClickListener.ItemClickCallback, DebouncedClickListener.OnDebouncedClickCallback {

    lateinit var binding: VB

    private var mPreTime: Long = 0

    var myItemChildClickListener: DelayedItemChildClickListener? = null
    var myItemClickListener: DelayedItemClickListener? = null
    var myClickListener: DebouncedClickListener? = null

    @SuppressLint("MissingSuperCall")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before initView, so routed extras are already in their fields when
        // subclasses read them.
        ARouter.getInstance().inject(this)
        // 获取VB的类型
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // 使用反射获取inflater方法并创建视图绑定实例
        val inflateMethod = (type as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        // The casts need the direct superclass to be BaseKgqActivity with a concrete binding
        // class. The binding's static inflate(LayoutInflater) is then called with a null receiver,
        // e.g. ActivityMainBinding.inflate(layoutInflater).
        binding = inflateMethod.invoke(null, layoutInflater) as VB


        // The listeners are built before beforeSetContentView and initView, so setClick calls made
        // there attach non-null listeners.
        myItemChildClickListener = DelayedItemChildClickListener(this)
        myClickListener = DebouncedClickListener(this)
        myItemClickListener = DelayedItemClickListener(this)
        // 设置内容视图
        beforeSetContentView()
        // setContentView comes after beforeSetContentView so that hook can change the window
        // first.
        setContentView(binding.root)
        // 注册当前Activity: TestApp's ActivityTracker adds every created activity to app.media.ActivityStack
        // 配置状态栏和导航栏样式
        // MangaDetailsActivity is matched by name so this base class does not depend on the manga screen
        if (javaClass.name == "com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity") {
            // The class is matched by its full name string, so renaming or moving that screen
            // sends it to the else branch. This screen only gets light status-bar text and keeps
            // the default bar colors.
            ScreenUtils.with(this)
                .statusBarDarkFont(false)
                .init()
        } else {
            // Every other screen gets black status and navigation bars, light status text and dark
            // navigation icons.
            ScreenUtils.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.black)
                .init()
        }
        // 初始化视图
        this.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销当前Activity: TestApp's ActivityTracker removes it from app.media.ActivityStack
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    /**
     * Hook that runs after the binding and listeners exist but before the view is attached to the
     * window.
     */
    open fun beforeSetContentView() {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onDebouncedClick(view: View) {}

    abstract fun initView()

    open fun setClick(vararg views: View) {
        // Each view shares the one debounced listener, and the view is passed to onDebouncedClick
        // so overrides can branch on its id.
        for (v in views) v.setOnClickListener(myClickListener)
    }

}
