// Stands in for com.yanzhenjie.kalle.exception.URLError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** The URL is malformed. */
public class URLError extends ConnectException {

    public URLError(Object request, String message) {
        super(request, message);
    }

    public URLError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
