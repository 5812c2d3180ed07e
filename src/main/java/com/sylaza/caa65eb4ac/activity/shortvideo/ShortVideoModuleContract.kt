/*
 * Declares an empty model marker and the abstract presenter base for this module.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo

import com.example.app.framework.BasePresenter

interface ShortVideoModuleContract {
    interface  Model
    abstract class Presenter<M:Model> :BasePresenter<Model, Any>()
}
