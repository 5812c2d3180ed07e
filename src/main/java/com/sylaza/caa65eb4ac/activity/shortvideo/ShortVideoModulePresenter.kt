/*
 * Presenter for this module; its start hook does no work at all.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo

class ShortVideoModulePresenter : ShortVideoModuleContract.Presenter<ShortVideoModuleModel>() {

    override fun onStart() {
    }

}
