package entity;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

import result.ControlResult;

/**
 * The answer to one control action: the invocation, and on failure the HTTP response and the
 * message Cling gave.
 */
public class ActionResponse implements ControlResult<ActionInvocation> {

    public ActionInvocation invocation;
    public UpnpResponse operation;
    public String message;

    public ActionResponse(ActionInvocation invocation) {
        this.invocation = invocation;
    }

    public ActionResponse(ActionInvocation invocation, UpnpResponse operation, String message) {
        this.invocation = invocation;
        this.operation = operation;
        this.message = message;
    }

    @Override
    public ActionInvocation getData() {
        return invocation;
    }
}
