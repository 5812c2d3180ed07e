// Stands in for com.yanzhenjie.kalle.exception.HostError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** The host name could not be resolved. */
public class HostError extends ConnectException {

    public HostError(Object request, String message) {
        super(request, message);
    }

    public HostError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
