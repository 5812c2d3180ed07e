// Stands in for org.fourthline.cling.model.action.ActionException (Cling 2.1, cling-core, not
// served here): a UPnP error answer to an action (error code and description).
package org.fourthline.cling.model.action;

public class ActionException extends Exception {

    /** UPnP ErrorCode values Cling names (INVALID_ACTION, INVALID_ARGS, ACTION_FAILED...). */
    public static final int INVALID_ACTION = 401;
    public static final int INVALID_ARGS = 402;
    public static final int ACTION_FAILED = 501;
    public static final int ARGUMENT_VALUE_INVALID = 600;

    private final int errorCode;

    public ActionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ActionException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return super.getMessage() + " (Error code " + errorCode + ")";
    }
}
