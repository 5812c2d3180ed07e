/*
 * Declares the drama list contract: a Model with two Int-keyed Observable fetches of
 * HomePageVideoListBean, and a Presenter base bound to USDramaView.
 */
package com.lorrarex.app.activity.us_drama

import com.example.app.framework.BasePresenter
import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import io.reactivex.Observable
import p4.USDramaView

class USDramaContract {
    interface Model {
        fun fetchUsDramaList(params: Int): Observable<HomePageVideoListBean>

        fun fetchUsDramaListDirect(params: Int): Observable<HomePageVideoListBean>
    }
    abstract class Presenter<M : Model?> : BasePresenter<M, USDramaView>()
}
