/*
 * Turns any decoder that yields a Bitmap into one that yields a BitmapDrawable bound to the given
 * Resources. Both the handles check and the decode itself go unchanged to the wrapped decoder.
 * Only the result is wrapped, in a lazy resource that builds the drawable from the decoded bitmap
 * when it is first requested.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

public class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final Resources resources;
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

    public ResourceDrawableDecoder(Resources resources,
                                   ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        // Both collaborators are required. checkNotNull throws at construction, so a missing one
        // fails early rather than on the first decode.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapDecoder = Preconditions.checkNotNull(bitmapDecoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull DataType source,
                                                  int width, int height, @NonNull Options options)
            throws IOException {
        Resource<Bitmap> bitmapResource =
                bitmapDecoder.decode(source, width, height, options);
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
