/*
 * Stops music playback through the application context and returns true when the playback service
 * reports it is playing; otherwise returns false and does nothing.
 */
package app.media;

import android.content.Context;

import com.sylaza.caa65eb4ac.activity.music.PlaybackControl;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;

public final class PlaybackHelper {
    public static boolean openPlayerIfPlaying(Context context) {
        if (!MusicPlaybackService.isPlaying()) {
            return false;
        }
        PlaybackControl.stopPlayback(context.getApplicationContext());
        return true;
    }
}
