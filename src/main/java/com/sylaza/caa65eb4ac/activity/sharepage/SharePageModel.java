/*
 * Share page model with no state or behaviour beyond a no-argument constructor.
 */
package com.sylaza.caa65eb4ac.activity.sharepage;

public class SharePageModel implements SharePageContract$Model {

    public SharePageModel() {
    }
}
