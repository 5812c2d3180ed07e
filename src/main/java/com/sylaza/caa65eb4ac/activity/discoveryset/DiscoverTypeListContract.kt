package com.sylaza.caa65eb4ac.activity.discoveryset

import com.example.app.framework.BasePresenter
import com.video.app.javabean.discover.HomeDiscoverListBean
import ui.base.PageView
import fh.n_2

class DiscoverTypeListContract {

    interface Model{

        /**
         * Supplies the discover list for this screen as an n_2 stream.
         */
        fun getDiscoverList():n_2<HomeDiscoverListBean>
    }


    abstract class Presenter<M: Model, V: PageView>: BasePresenter<M, V>() {

    }
}
