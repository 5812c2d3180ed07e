// Stands in for com.yanzhenjie.kalle.exception.ConnectException (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** The connection to the server could not be made. */
public class ConnectException extends IOException {

    private final Object request;

    public ConnectException(Object request, String message) {
        this(request, message, null);
    }

    public ConnectException(Object request, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
    }

    /** The request that failed. */
    public Object getRequest() {
        return request;
    }
}
