// Stands in for com.yanzhenjie.kalle.exception.NoCacheError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** No cached response exists for a cache-only request. */
public class NoCacheError extends ReadException {

    public NoCacheError(Object request, String message) {
        super(request, message);
    }

    public NoCacheError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
