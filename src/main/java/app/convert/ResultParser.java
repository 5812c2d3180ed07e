package app.convert;

import java.io.IOException;

import tn.b_2;
import xj.c0_2;
import xj.d0_2;
import zn.a_2;
import zn.c_2;

/**
 * Wraps each response in c_2 so a failed status carries the raw error body instead of going
 * through the delegate.
 */
public class ResultParser<T> implements Parser<c_2<T>> {
  public final Parser<T> delegate;

  public ResultParser(Parser<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public c_2<T> onParse(c0_2 response) throws IOException {
    // 缓存内容长度
    d0_2 body = response.a();
    d0_2 fixedLengthBody = new a_2(body.g(), body.f());
    c0_2 newResponse = response.n()
        .b(fixedLengthBody)
        .c();
    // On a non-successful response the body is read here and always closed, even if reading it
    // throws.
    if (!newResponse.p1()) {
      try {
        return c_2.a(b_2.a(body), newResponse);
      } finally {
        body.close();
      }
    }
    int code = newResponse.c(); // 当响应码为204、205时，响应体长度为0，直接关闭即可
    if (code == 204 || code == 205) {
      body.close();
      return c_2.b(null, newResponse);
    }
    // The original response is passed to the delegate, so it reads the unread original body.
    return c_2.b(delegate.onParse(response), newResponse);
  }
}
