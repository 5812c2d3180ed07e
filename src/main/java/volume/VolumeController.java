/*
 * Reads and sets a renderer's volume through its UPnP RenderingControl service using Cling.
 * requestVolume and setVolume each look up the service, check that the device offers the action
 * and get the control point, returning silently if any of these is missing. Results go to the
 * caller's callback, which may be null. setVolume sends at most one request per 500 ms, and volume
 * is a cached value that only updateVolume changes.
 */
package volume;

import android.util.Log;

import callback.GetVolumeCallback;
import callback.ResultCallback;
import constant.DlnaConstants;
import entity.ActionResponse;
import entity.VolumeResponse;
import helper.ClingUtils;
import helper.ObjectUtils;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

public class VolumeController {

    public static final String TAG = "a";

    public VolumeController() {
    }

    /**
     * The cached level starts at 3; neither requestVolume nor setVolume writes it.
     */
    public int volume = 3;
    /**
     * Time of the last SetVolume actually sent, in epoch milliseconds; its initial 0 lets the
     * first call through.
     */
    public long lastSetTime;

    public int getVolume() {
        return volume;
    }


    public void requestVolume(final GetVolumeCallback callback) {
        Service service = ClingUtils.findService(DlnaConstants.RENDERING_CONTROL);

        if (ObjectUtils.isNull(service)) {
            return;
        }

        // When the device lacks the action, no callback is invoked at all.
        if (service.getAction("GetVolume") == null) {
            Log.w(TAG, "getVolume skipped: GetVolume action is null on selected device");
            return;
        }

        // Both outcomes are wrapped in a VolumeResponse for the callback.
        GetVolume getVolume = new GetVolume(service) {
            @Override
            public void received(ActionInvocation actionInvocation, int v) {
                if (ObjectUtils.isNotNull(callback)) {
                    callback.onReceived(new VolumeResponse(actionInvocation, v));
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (ObjectUtils.isNotNull(callback)) {
                    callback.onFailure(new VolumeResponse(invocation, operation, defaultMsg));
                }
            }
        };

        ControlPoint c = ClingUtils.getControlPoint();
        if (ObjectUtils.isNull(c)) {
            return;
        }
        c.execute(getVolume);
    }

    /**
     * Only stores the value in the cache; nothing is sent to the device.
     */
    public void updateVolume(int v) {
        if (volume != v) {
            volume = v;
        }
    }

    public void setVolume(int v, final ResultCallback callback) {
        Service service = ClingUtils.findService(DlnaConstants.RENDERING_CONTROL);
        if (ObjectUtils.isNull(service)) {
            return;
        }

        if (service.getAction("SetVolume") == null) {
            Log.w(TAG, "setVolume skipped: SetVolume action is null on selected device");
            return;
        }

        ControlPoint c = ClingUtils.getControlPoint();
        if (ObjectUtils.isNull(c)) {
            return;
        }
        // The timestamp moves only when a request is sent (it moved on skipped calls too, so
        // steady calls spaced under 500 ms apart, a slider drag, never sent anything).
        final long now = System.currentTimeMillis();
        // Example: with the last send at 1000 ms, a call at 1300 is dropped without any callback,
        // and one at 1501 is sent. A call at exactly 1500 is also dropped, because the test is
        // strict.
        if (now > lastSetTime + 500) {
            lastSetTime = now;
            c.execute(new SetVolume(service, v) {
                @Override
                public void success(ActionInvocation invocation) {
                    if (ObjectUtils.isNotNull(callback)) {
                        callback.onSuccess(new ActionResponse(invocation));
                    }
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    if (ObjectUtils.isNotNull(callback)) {
                        callback.onFailure(new ActionResponse(invocation, operation, defaultMsg));
                    }
                }
            });
        }
    }

}
