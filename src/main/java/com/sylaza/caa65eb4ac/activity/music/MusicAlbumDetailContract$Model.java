/*
 * A marker interface for the album detail model that declares no methods.
 */
package com.sylaza.caa65eb4ac.activity.music;

public interface MusicAlbumDetailContract$Model {
}
