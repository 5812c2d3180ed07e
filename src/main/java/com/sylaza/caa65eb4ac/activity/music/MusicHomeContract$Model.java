/*
 * Empty marker interface for the model type the music home presenter accepts.
 */
package com.sylaza.caa65eb4ac.activity.music;

public interface MusicHomeContract$Model {
}
