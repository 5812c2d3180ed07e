/*
 * Lays out versioned fields in an Android Parcel as blocks of size, tag and payload. On write,
 * setOutputField starts a block with a zero size placeholder, and closeField backpatches the open
 * block's size when the next block starts; on read, readField skips whole blocks until it reaches
 * the requested tag. The primitive read and write methods pass straight to the Parcel, and
 * createSubParcel shares the Parcel and caches while bounding reads to the current block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;

    /**
     * Maps each written tag to the position of its size placeholder, used by closeField.
     */
    public final SparseIntArray positions = new SparseIntArray();
    public int pendingTag = -1;
    public int readPosition = 0;
    /**
     * Tag of the block last reached by readField; readPosition is the offset just past that block.
     */
    public int nextTag = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int parcelStart, int parcelEnd,
    String prefix, ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache, ArrayMap<String, Class> classCache) {

        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        this.startPosition = parcelStart;
        this.endPosition = parcelEnd;
        this.readPosition = parcelStart;
        this.prefix = prefix;
    }

    @Override
    public void closeField() {
        if (pendingTag >= 0) {
            int pos = positions.get(pendingTag);
            int value = parcel.dataPosition();
            parcel.setDataPosition(pos);
            // The stored size counts from the size slot itself, so it covers the size int, the tag
            // int and the payload; a slot at 100 with the cursor at 124 stores 24.
            parcel.writeInt(value - pos);
            parcel.setDataPosition(value);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // A sub-parcel created before any block was read may run to the parent's end; otherwise it
        // ends where the current block ends.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition,
                prefix + "  ", mReadCache, mWriteCache, mParcelizerCache);

    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int size = parcel.readInt();
        // A length of -1 is how writeByteArray records null.
        if (size < 0) {
            return null;
        }

        byte[] result = new byte[size];
        parcel.readByteArray(result);
        return result;
    }

    @Override
    public CharSequence readCharSequence() {
        return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean readField(int tag) {
        boolean result;
        while (true) {
            if (readPosition >= endPosition) {
                result = nextTag == tag;
                break;
            }

            if (nextTag == tag) {
                result = true;
                break;
            }

            // Tags are compared as decimal strings, so blocks must be written in that order: 10
            // sorts before 2, and meeting a larger tag means the requested one is absent.
            int compare = String.valueOf(nextTag).compareTo(String.valueOf(tag));
            if (compare > 0) {
                result = false;
                break;
            }

            parcel.setDataPosition(readPosition);
            // Reading the header at readPosition and adding its size jumps to the next block, so
            // size 24 at 100 moves readPosition to 124.
            int size = parcel.readInt();
            nextTag = parcel.readInt();
            readPosition += size;
        }

        return result;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return (T) parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void setOutputField(int tag) {
        closeField();
        pendingTag = tag;
        positions.put(tag, parcel.dataPosition());
        writeInt(0);
        writeInt(tag);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        }
        else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

}
