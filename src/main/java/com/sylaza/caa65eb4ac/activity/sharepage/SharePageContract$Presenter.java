/*
 * Abstract presenter contract for the share page; it adds nothing to the base presenter it
 * extends.
 */
package com.sylaza.caa65eb4ac.activity.sharepage;

import com.example.app.framework.BasePresenter;

public abstract class SharePageContract$Presenter<M extends SharePageContract$Model>
        extends BasePresenter<SharePageContract$Model, Object> {

}
