package com.sylaza.caa65eb4ac.network;

/**
 * An error from the backend or the network, with the code and message the screens show or test
 * (for example 403 login forbidden, 406 connect rejected, 410 already signed, 423 ranking closed).
 * Codes below 0 are local: the request never got an answer from the server.
 */
public class BaseException extends RuntimeException {

    /** No connection, a timeout or an unknown host. */
    public static final int NETWORK_ERROR = -1;
    /** The reply could not be read as the expected JSON. */
    public static final int PARSE_ERROR = -2;
    /** Any other failure. */
    public static final int UNKNOWN_ERROR = -3;

    private final int errorCode;
    private final String errorMsg;

    public BaseException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BaseException(int errorCode, String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
