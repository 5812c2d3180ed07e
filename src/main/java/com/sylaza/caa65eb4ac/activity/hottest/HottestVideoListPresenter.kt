package com.sylaza.caa65eb4ac.activity.hottest

/**
 * The hottest list's presenter: the view and model types of the contract. Its one caller in the
 * tree, ErrorHandler, reads only the view; the screen that would load pages through it is not in
 * the tree.
 */
class HottestVideoListPresenter : HottestVideoListContract.Presenter<HottestVideoListModel>()
