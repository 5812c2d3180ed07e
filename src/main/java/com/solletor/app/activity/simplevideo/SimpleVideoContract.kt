package com.solletor.app.activity.simplevideo

import com.example.app.framework.BasePresenter
import mvp.SimpleVideoView

/**
 * 简单视频列表 MVP 契约。
 */
interface SimpleVideoContract {

    /**
     * Marker type; concrete models add their own load methods.
     */
    interface Model

    /** 泛型 Presenter，Model 类型由子类指定. */
    abstract class Presenter<M : Model> : BasePresenter<M, SimpleVideoView>()
}
