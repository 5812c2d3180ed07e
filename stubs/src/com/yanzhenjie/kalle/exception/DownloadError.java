// Stands in for com.yanzhenjie.kalle.exception.DownloadError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** A download failed. */
public class DownloadError extends ReadException {

    public DownloadError(Object request, String message) {
        super(request, message);
    }

    public DownloadError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
