/*
 * Concrete share page presenter whose start hook does nothing.
 */
package com.sylaza.caa65eb4ac.activity.sharepage;

public class SharePagePresenter extends SharePageContract$Presenter<SharePageModel> {

    @Override
    public void start() {
    }
    
}
