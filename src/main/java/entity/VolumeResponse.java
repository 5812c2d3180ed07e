/*
 * Carries the result of one GetVolume action through ControlResult. Which constructor is called
 * decides between success and failure.
 */
package entity;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

import result.ControlResult;

/**
 * The answer to GetVolume: the volume read, or on failure the response and message (volume null).
 */
public class VolumeResponse implements ControlResult<Integer> {

    public ActionInvocation invocation;
    public UpnpResponse operation;
    public String message;
    public Integer volume;

    /**
     * The int is boxed into volume, so getData returns a value only when this success constructor
     * was used.
     */
    public VolumeResponse(ActionInvocation invocation, int volume) {
        this.invocation = invocation;
        this.volume = volume;
    }

    /**
     * Here volume stays null, which marks the failure.
     */
    public VolumeResponse(ActionInvocation invocation, UpnpResponse operation, String message) {
        this.invocation = invocation;
        this.operation = operation;
        this.message = message;
    }

    @Override
    public Integer getData() {
        return volume;
    }
}
