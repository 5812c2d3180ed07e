package com.sylaza.caa65eb4ac.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.media.MediaBrowserServiceCompat;

import com.sylaza.caa65eb4ac.service.MusicPlaybackService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * The music screens and the mini player connect a MediaBrowserCompat to MusicPlaybackService; the
 * Robolectric phone binds only to a service whose binder the test hands it.
 */
final class PlaybackServiceBinding {

    private PlaybackServiceBinding() {
    }

    static ServiceController<MusicPlaybackService> bind(Application app) {
        ServiceController<MusicPlaybackService> service = Robolectric.buildService(MusicPlaybackService.class).create();
        Intent browse = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlaybackService.class), service.get().onBind(browse));
        return service;
    }
}
