/*
 * Abstract presenter base that ties a pay confirm model to PayConfirmView through BasePresenter.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import app.product.ui.PayConfirmView
import com.example.app.framework.BasePresenter

abstract class `PayConfirmContract$Presenter`<M : `PayConfirmContract$Model`> : BasePresenter<M, PayConfirmView>()
