/*
 * Abstract parser holding type arguments, either passed in or read from the runtime class through
 * TypeUtil.
 */
package app.convert;

import rxhttp.wrapper.utils.TypeUtil;

import java.lang.reflect.Type;

public abstract class TypeToken<T> implements Parser<T> {
  public final Type[] types;

  public TypeToken() {
    types = TypeUtil.getActualTypeParameters(getClass());
  }

  public TypeToken(Type... types) {
    this.types = types;
  }
}
