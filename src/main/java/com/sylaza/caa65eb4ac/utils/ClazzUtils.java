package com.sylaza.caa65eb4ac.utils;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds an instance of a generic argument of an object's class, so a screen gets its presenter
 * and a presenter its model from the type it is declared with.
 */
public class ClazzUtils {

    /**
     * Walks up from obj's class to the first superclass declared with type arguments and creates
     * the argument at index with its no-argument constructor. Returns null when that argument is
     * not a concrete class (a raw base, a type variable, an interface or an abstract class).
     */
    public static <T> T getGenericInstance(Object obj, int index) {
        if (obj == null) {
            return null;
        }
        Class<?> clazz = obj.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < 0 || index >= args.length) {
                    return null;
                }
                Type arg = args[index];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (!(arg instanceof Class)) {
                    return null;
                }
                Class<?> argClass = (Class<?>) arg;
                if (argClass.isInterface() || Modifier.isAbstract(argClass.getModifiers())) {
                    return null;
                }
                try {
                    java.lang.reflect.Constructor<?> constructor = argClass.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return (T) constructor.newInstance();
                } catch (Exception e) {
                    return null;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
