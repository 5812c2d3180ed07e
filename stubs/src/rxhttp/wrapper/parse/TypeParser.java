// Stands in for rxhttp.wrapper.parse.TypeParser (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A parser that knows the type arguments of the value it makes. */
public abstract class TypeParser<T> implements Parser<T> {

    public final Type[] types;

    /** Takes the type arguments from the subclass's generic superclass (anonymous subclasses). */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public TypeParser(Type... types) {
        this.types = types;
    }
}
