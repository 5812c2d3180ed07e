/*
 * Short-video module model with no fields or behaviour, implementing its contract's model
 * interface.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo;

import annotation.ClassMarker;

@ClassMarker
public final class ShortVideoModuleModel implements ShortVideoModuleContract.Model {


    public ShortVideoModuleModel() {
     }
}
