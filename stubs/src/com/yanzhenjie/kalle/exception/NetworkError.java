// Stands in for com.yanzhenjie.kalle.exception.NetworkError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** No network is available. */
public class NetworkError extends ConnectException {

    public NetworkError(Object request, String message) {
        super(request, message);
    }

    public NetworkError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
