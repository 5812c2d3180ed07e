/*
 * A Gson type adapter factory for CartoonInfoModel.Comic and its subclasses, which accepts that
 * value as a JSON object, an array, or anything else. For every other type create returns null, so
 * Gson uses its other factories. The returned adapter reads leniently as described below and
 * writes by passing straight through to the delegate adapter.
 */
package com.sylaza.caa65eb4ac.network.gson;

import com.sylaza.caa65eb4ac.javabean.CartoonInfoModel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CartoonInfoComicTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null tells Gson this factory does not handle the type.
        if (!CartoonInfoModel.Comic.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }

        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use and calling it cannot recurse back here.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);

        return new TypeAdapter<T>() {
            // Accepts a single object, or takes the first object of an array and skips the rest
            @Override
            public T read(JsonReader reader) throws IOException {
                JsonToken t = reader.peek();
                if (t == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                } else if (t == JsonToken.BEGIN_OBJECT) {
                    return delegate.read(reader);
                } else if (t == JsonToken.BEGIN_ARRAY) {
                    T result = null;
                    reader.beginArray();
                    // For example, [{"a":1},{"a":2}] yields the first object, while [] or [1,2]
                    // yields null.
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        result = delegate.read(reader);
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                    } else {
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                    }

                    // endArray fails unless every element has been consumed, which is why both
                    // branches skip the remaining values.
                    reader.endArray();
                    return result;
                } else {
                    // Strings, numbers and booleans are consumed and read as null instead of
                    // raising a parse error.
                    reader.skipValue();
                    return null;
                }
            }


            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }
        };
    }


}
