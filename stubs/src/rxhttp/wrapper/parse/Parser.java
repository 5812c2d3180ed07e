// Stands in for rxhttp.wrapper.parse.Parser (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Turns one response into a value of T. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
