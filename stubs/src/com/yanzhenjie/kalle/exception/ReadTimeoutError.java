// Stands in for com.yanzhenjie.kalle.exception.ReadTimeoutError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** Reading the response timed out. */
public class ReadTimeoutError extends ReadException {

    public ReadTimeoutError(Object request, String message) {
        super(request, message);
    }

    public ReadTimeoutError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
