package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import engine.Resource;
import load.EncodeStrategy;
import load.Options;
import load.ResourceEncoder;
import pool.BitmapPool;

import java.io.File;

/**
 * Encodes a drawable by encoding its bitmap. The strategy and the result both come from the bitmap
 * encoder.
 */
public class DrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public DrawableEncoder(BitmapPool bitmapPool,
                           ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull Options options) {
        // The bitmap is wrapped as a pool-backed Resource only so the bitmap encoder can accept
        // it.
        return bitmapEncoder.encode(new PooledBitmapResource(resource.get().getBitmap(), bitmapPool), file, options);
    }
}
