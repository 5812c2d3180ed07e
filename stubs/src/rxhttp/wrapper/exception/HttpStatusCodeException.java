// Stands in for rxhttp.wrapper.exception.HttpStatusCodeException (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * The server answered with a status outside 200..299. getLocalizedMessage() gives the status
 * code, getMessage() the status message; getResult() holds the body.
 */
public final class HttpStatusCodeException extends IOException {

    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(Response response, String result) {
        super(response.message());
        this.statusCode = response.code();
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
