/*
 * Contract for turning a raw OkHttp response into a typed value.
 */
package app.convert;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
  T onParse(Response response) throws IOException;
}
