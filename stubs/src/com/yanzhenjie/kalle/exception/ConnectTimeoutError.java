// Stands in for com.yanzhenjie.kalle.exception.ConnectTimeoutError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** Connecting to the server timed out. */
public class ConnectTimeoutError extends ConnectException {

    public ConnectTimeoutError(Object request, String message) {
        super(request, message);
    }

    public ConnectTimeoutError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
