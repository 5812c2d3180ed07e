/*
 * Abstract strategy for unknown fields: a builder of type B collects varint and length-delimited
 * values by field number, and the finished set of type T is attached to a message, read back,
 * merged, sized and written. The message-set methods size and write the same set in message-set
 * form.
 */
package app.flags;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {
    public UnknownFieldSchema() {
    }

    public abstract void addLengthDelimited(B builder, int fieldNumber, ByteData value);

    public abstract void addVarint(B builder, int fieldNumber, long value);

    public abstract B newBuilder();

    public abstract T getFromMessage(Object message);

    public abstract int getSerializedSize(T fields);

    public abstract int getSerializedSizeAsMessageSet(T fields);

    public abstract void makeImmutable(Object message);

    public abstract T merge(T first, T second);

    public abstract void setToMessage(Object message, T fields);

    public abstract void setBuilderToMessage(Object message, B builder);

    public abstract void writeTo(T fields, FieldWriter writer) throws IOException;

    public abstract void writeAsMessageSetTo(T fields, FieldWriter writer) throws IOException;
}
