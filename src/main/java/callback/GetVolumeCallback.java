package callback;

import result.ControlResult;

/**
 * Receives the renderer's volume (0 to 100) read through RenderingControl GetVolume.
 */
public interface GetVolumeCallback extends ResultCallback {

    void onReceived(ControlResult result);
}
