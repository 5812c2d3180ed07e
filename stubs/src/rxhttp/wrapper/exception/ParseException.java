// Stands in for rxhttp.wrapper.exception.ParseException (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * The server answered, but its envelope reported an error. getLocalizedMessage() gives the
 * error code, getMessage() the server's message.
 */
public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
