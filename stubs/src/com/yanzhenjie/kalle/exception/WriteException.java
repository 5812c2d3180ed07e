// Stands in for com.yanzhenjie.kalle.exception.WriteException (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** The request body could not be written. */
public class WriteException extends IOException {

    private final Object request;

    public WriteException(Object request, String message) {
        this(request, message, null);
    }

    public WriteException(Object request, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
    }

    /** The request that failed. */
    public Object getRequest() {
        return request;
    }
}
