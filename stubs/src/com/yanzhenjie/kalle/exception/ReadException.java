// Stands in for com.yanzhenjie.kalle.exception.ReadException (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** The response could not be read. */
public class ReadException extends IOException {

    private final Object request;

    public ReadException(Object request, String message) {
        this(request, message, null);
    }

    public ReadException(Object request, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
    }

    /** The request that failed. */
    public Object getRequest() {
        return request;
    }
}
