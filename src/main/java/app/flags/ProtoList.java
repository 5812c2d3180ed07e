/*
 * List contract for repeated fields that can be copied mutably, give raw elements and the backing
 * list, and take a ByteString through writeTo.
 */
package app.flags;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ProtoList
extends List {
    public ProtoList mutableCopy();

    public Object getRaw(int index);

    public List<?> getUnderlyingList();

    public void writeTo(ByteString bytes);
}
