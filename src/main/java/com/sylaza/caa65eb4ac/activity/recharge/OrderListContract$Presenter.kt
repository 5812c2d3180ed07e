/*
 * Abstract presenter base that ties an order list model to OrderListView through BasePresenter.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import app.product.ui.OrderListView
import com.example.app.framework.BasePresenter

abstract class `OrderListContract$Presenter`<M : `OrderListContract$Model`> : BasePresenter<M, OrderListView>()
