// Stands in for com.yanzhenjie.kalle.exception.ParseError (Kalle, as bundled with drake Net 2.x; not served here).
package com.yanzhenjie.kalle.exception;

/** The response could not be converted to the wanted type. */
public class ParseError extends ReadException {

    public ParseError(Object request, String message) {
        super(request, message);
    }

    public ParseError(Object request, String message, Throwable cause) {
        super(request, message, cause);
    }
}
