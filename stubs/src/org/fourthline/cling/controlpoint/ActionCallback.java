// Stands in for org.fourthline.cling.controlpoint.ActionCallback (Cling 2.1, cling-core, not served
// here): one action invocation sent to the device that owns the action's service, reporting
// success or failure. The device is reached through the stand-in network; a device that isn't on
// it gives a connection failure, as an unreachable host does.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;

public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public synchronized ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized ActionCallback setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
        return this;
    }

    @Override
    public void run() {
        Service service = actionInvocation.getAction().getService();
        StandInMediaRenderer renderer = service.getDevice() == null ? null
                : StandInNetwork.find(service.getDevice().getIdentity().getUdn());
        if (renderer == null) {
            // No answer from the device's address: Cling reports this with no response at all.
            actionInvocation.setFailure(new ActionException(ActionException.ACTION_FAILED,
                    "Connection error or no response received"));
            failure(actionInvocation, null);
            return;
        }
        try {
            renderer.invoke(actionInvocation);
        } catch (ActionException e) {
            actionInvocation.setFailure(e);
            failure(actionInvocation, new UpnpResponse(500, "Internal Server Error"));
            return;
        }
        success(actionInvocation);
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) {
            message = message + exception.getMessage();
        }
        if (operation != null) {
            message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        }
        return message;
    }

    protected void failure(ActionInvocation invocation, UpnpResponse operation) {
        failure(invocation, operation, createDefaultFailureMessage(invocation, operation));
    }

    /** Called when the device answered the action with its output values. */
    public abstract void success(ActionInvocation invocation);

    /** Called when the action failed; operation is null when the device could not be reached. */
    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
