/*
 * Base for the player presenter, tying a contract model to USDramaPlayerView through
 * BasePresenter.
 */
package com.lorrarex.app.activity.us_drama

import com.example.app.framework.BasePresenter
import drama.USDramaPlayerView

abstract class `USDramaPlayerContract$Presenter`<M : `USDramaPlayerContract$Model`> :
    BasePresenter<M, USDramaPlayerView>()
