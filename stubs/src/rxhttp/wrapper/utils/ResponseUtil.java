// Part of the stand-in for RxHttp (com.github.liujingxing.rxhttp:rxhttp, not served here): reads a
// response body, throwing HttpStatusCodeException for a failed status. Written in Java so that it
// reads OkHttp's Response the same way on 3.x and 4.x.
package rxhttp.wrapper.utils;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public final class ResponseUtil {

    private ResponseUtil() {
    }

    /** The body as text; a status outside 200..299 throws, carrying the body. */
    public static String throwIfFail(Response response) throws IOException {
        ResponseBody body = response.body();
        try {
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new HttpStatusCodeException(response, text);
            }
            return text;
        } finally {
            response.close();
        }
    }
}
