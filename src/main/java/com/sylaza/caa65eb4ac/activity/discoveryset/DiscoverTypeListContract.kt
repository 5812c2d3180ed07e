package com.sylaza.caa65eb4ac.activity.discoveryset

import com.example.app.framework.BasePresenter
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverListBean
import ui.base.PageView
import io.reactivex.Observable

class DiscoverTypeListContract {

    interface Model{

        /**
         * Supplies the discover list for this screen as an Observable stream.
         */
        fun getDiscoverList():Observable<HomeDiscoverListBean>
    }


    abstract class Presenter<M: Model, V: PageView>: BasePresenter<M, V>() {

    }
}
