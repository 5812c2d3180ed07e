/*
 * Base for type list presenters, binding a model type to USDramaTypeListView.
 */
package com.lorrarex.app.activity.us_drama

import com.example.app.framework.BasePresenter
import views.USDramaTypeListView

abstract class `USDramaTypeListContract$Presenter`<M: `USDramaTypeListContract$Model`>: BasePresenter<M, USDramaTypeListView>() {
}
