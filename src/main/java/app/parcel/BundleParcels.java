/*
 * Stores a VersionedParcelable in a Bundle by wrapping it in a ParcelImpl inside a nested Bundle
 * under the key "a", and reads it back the same way.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public class BundleParcels {
    public static <T extends VersionedParcelable> T unwrapParcelable(Parcelable parcelable) {
        // Anything other than a ParcelImpl, including null, throws here; readFromBundle turns that
        // into a null result.
        if (!(parcelable instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        return ((ParcelImpl) parcelable).getVersionedParcel();
    }

    public static <T extends VersionedParcelable> T readFromBundle(Bundle bundle, String key) {
        try {
            Bundle parcelWrapper = (Bundle) bundle.getParcelable(key);
            if (parcelWrapper == null) {
                return null;
            }
            // The nested Bundle gets this class's loader before its entry is read, so the
            // ParcelImpl class can be found when it is unparcelled.
            parcelWrapper.setClassLoader(BundleParcels.class.getClassLoader());
            return unwrapParcelable(parcelWrapper.getParcelable("a"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void writeToBundle(Bundle bundle, String key, VersionedParcelable item) {
        // A null item writes nothing, so a later readFromBundle on the key returns null.
        if (item == null) {
            return;
        }

        Bundle parcelWrapper = new Bundle();
        parcelWrapper.putParcelable("a", wrapParcelable(item));
        bundle.putParcelable(key, parcelWrapper);
    }

    public static Parcelable wrapParcelable(VersionedParcelable item) {
        return new ParcelImpl(item);
    }

}
