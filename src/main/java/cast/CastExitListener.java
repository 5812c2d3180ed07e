package cast;

import com.sylaza.caa65eb4ac.javabean.UrlBean;

/**
 * Told when the user leaves a cast, with the position reached, so local playback can go on.
 */
public interface CastExitListener {

    /** Online video: position, cast id, the episode being cast and whether the network is up. */
    void onExitCast(int position, String castId, UrlBean episode, boolean networkAvailable);

    /** Local file: position in seconds and whether to stop the renderer before resuming. */
    void onExitCast(int position, boolean continuePlay);
}
