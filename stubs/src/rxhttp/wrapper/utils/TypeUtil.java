// Stands in for rxhttp.wrapper.utils.TypeUtil (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtil {

    private TypeUtil() {
    }

    /** The type arguments of the class's generic superclass (an anonymous or concrete subclass). */
    public static Type[] getActualTypeParameters(Class<?> clazz) {
        Type superclass = clazz.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        return ((ParameterizedType) superclass).getActualTypeArguments();
    }
}
