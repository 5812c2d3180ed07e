// Stands in for com.shuyu.gsyvideoplayer.utils.GifCreateHelper (GSYVideoPlayer,
// gsyvideoplayer-java, not served here): makes a GIF of frame images taken from a player. Only
// createGif (frames already on disk) is here; it decodes each frame, scales it down and encodes
// the animation with AnimatedGifEncoder, reporting progress and the result to the listener.
package com.shuyu.gsyvideoplayer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.shuyu.gsyvideoplayer.listener.GSYVideoGifSaveListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class GifCreateHelper {

    protected final StandardGSYVideoPlayer mPlayer;
    protected final GSYVideoGifSaveListener mGSYVideoGifSaveListener;

    public GifCreateHelper(StandardGSYVideoPlayer standardGSYVideoPlayer, GSYVideoGifSaveListener gsyVideoGifSaveListener) {
        mPlayer = standardGSYVideoPlayer;
        mGSYVideoGifSaveListener = gsyVideoGifSaveListener;
    }

    /**
     * Writes the frames (image files) as a looping GIF to file, delay ms apart, each decoded at
     * inSampleSize and scaled down by scaleSize.
     */
    public void createGif(File file, List<String> pics, int delay, int inSampleSize, int scaleSize,
                          GSYVideoGifSaveListener gsyVideoGifSaveListener) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(baos);
        encoder.setRepeat(0);
        encoder.setDelay(delay);
        for (int i = 0; i < pics.size(); i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pics.get(i), options);
            double w = (double) options.outWidth / scaleSize;
            double h = (double) options.outHeight / scaleSize;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(pics.get(i), options);
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, (int) w, (int) h);
            encoder.addFrame(thumbnail);
            bitmap.recycle();
            thumbnail.recycle();
            gsyVideoGifSaveListener.process(i + 1, pics.size());
        }
        encoder.finish();
        try (FileOutputStream fos = new FileOutputStream(file.getPath())) {
            baos.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            gsyVideoGifSaveListener.result(false, file);
            return;
        }
        gsyVideoGifSaveListener.result(true, file);
    }
}
