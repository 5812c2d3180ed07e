package callback;

import result.ControlResult;

/**
 * Told whether a DLNA control action (SetVolume and the like) succeeded on the renderer.
 */
public interface ResultCallback {

    void onSuccess(ControlResult result);

    void onFailure(ControlResult result);
}
