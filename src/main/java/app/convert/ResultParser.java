/*
 * Adapts a raw OkHttp response into a Retrofit Response, calling the wrapped parser only for
 * successful statuses other than 204 and 205.
 */
package app.convert;

import java.io.IOException;


import okhttp3.ResponseBody;


import retrofit2.Response;

/**
 * Wraps each response in Response so a failed status carries the raw error body instead of going
 * through the delegate.
 */
public class ResultParser<T> implements Parser<Response<T>> {
  public final Parser<T> delegate;

  public ResultParser(Parser<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Response<T> onParse(okhttp3.Response response) throws IOException {
    // 缓存内容长度
    ResponseBody body = response.body();
    // The copy keeps the real content type and length but has an empty buffer, so the returned
    // Response never holds the live stream.
    ResponseBody fixedLengthBody = ResponseBody.create(body.contentType(), body.contentLength(), new okio.Buffer());
    okhttp3.Response newResponse = response.newBuilder()
        .body(fixedLengthBody)
        .build();
    if (!newResponse.isSuccessful()) {
      try {
        // bytes() reads the whole error body into memory before the finally block closes it.
        return Response.error(ResponseBody.create(body.contentType(), body.bytes()), newResponse);
      } finally {
        body.close();
      }
    }
    int code = newResponse.code(); // 当响应码为204、205时，响应体长度为0，直接关闭即可
    if (code == 204 || code == 205) {
      body.close();
      return Response.success(null, newResponse);
    }
    // The delegate reads the original response, whose body is still unconsumed here.
    return Response.success(delegate.onParse(response), newResponse);
  }
}
