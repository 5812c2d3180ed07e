/*
 * Passes an already-decoded Bitmap through Glide's decoder step unchanged. handles accepts every
 * source, and decode ignores the requested width, height and options and wraps the same bitmap in
 * a resource. That resource reports its byte size but frees nothing when recycled.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height,
                                            @NonNull Options options) {
        return new BitmapResource(source);
    }

    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // Size is the bitmap's byte count as Glide computes it, which Glide uses for its
            // memory accounting.
            return Util.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
