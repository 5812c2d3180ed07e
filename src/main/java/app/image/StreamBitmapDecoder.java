/*
 * Decodes a Bitmap from an InputStream through Glide's Downsampler, sized to the requested width
 * and height. The source is buffered, reusing it if it is already a RecyclableBufferedInputStream.
 * It is then wrapped so that read errors are captured instead of thrown, and wrapped again so that
 * mark limits are enforced. A callback object shares the buffered stream and the error holder with
 * the downsampler: it fixes the mark limit once the bounds are read, and it rethrows any captured
 * read error after decoding.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        final RecyclableBufferedInputStream bufferedStream;
        // Records whether this call created the buffer. Only a buffer made here is released
        // afterwards, and a caller-supplied one is left to the caller.
        final boolean ownsBufferedStream;
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
            ownsBufferedStream = true;
        }

        final ExceptionCatchingInputStream exceptionStreamWrapper = ExceptionCatchingInputStream.obtain(bufferedStream);
        final MarkEnforcingInputStream invalidatingStream = new MarkEnforcingInputStream(exceptionStreamWrapper);
        final ExceptionCatchingCallback callbacks =
                new ExceptionCatchingCallback(bufferedStream, exceptionStreamWrapper);
        try {
            return downsampler.decode(invalidatingStream, width, height, options, callbacks);
        } finally {
            // Release happens in a finally block so pooled buffers are returned even when decoding
            // throws.
            exceptionStreamWrapper.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        return downsampler.handles(source);
    }

    public static class ExceptionCatchingCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;
        public final ExceptionCatchingInputStream exceptionHolder;

        public ExceptionCatchingCallback(
                RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptionHolder) {
            this.stream = stream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // A non-null exception means a read failed during decoding. The partial bitmap is put
            // back into the pool before the exception is rethrown, so its memory can be reused.
            IOException e = exceptionHolder.getException();
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }

        @Override
        public void onObtainBounds() {
            // Called once the image bounds have been read, and the buffered stream's mark limit is
            // fixed here before the full decode reads on.
            stream.fixMarkLimit();
        }
    }
}
