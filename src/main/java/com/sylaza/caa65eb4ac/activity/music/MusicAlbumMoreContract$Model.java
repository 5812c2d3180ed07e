/*
 * Empty marker type that bounds the model type of the album-more presenter.
 */
package com.sylaza.caa65eb4ac.activity.music;

public interface MusicAlbumMoreContract$Model {
}
