package com.sylaza.caa65eb4ac.activity.discoveryset.home

import ui.base.PageView

/**
 * The discover feed's presenter (DiscoverNewFragment), loading through DiscoverNewModel.
 */
class DiscoverNewPresenter : BaseDiscoverTypeListPresenter<DiscoverNewModel, PageView>()
