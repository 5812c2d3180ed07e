/*
 * Extends the GSY video player's GIF helper so that building a GIF also yields a cover image. When
 * the listener is a GifCallback, createGif encodes every frame file itself and saves a thumbnail
 * as a JPEG cover in the download directory. It also reports progress per frame and finishes with
 * onGifCreated. Any other listener is handled by the helper's own createGif.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.shuyu.gsyvideoplayer.utils.AnimatedGifEncoder;
import com.shuyu.gsyvideoplayer.utils.GifCreateHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class GifCreator extends GifCreateHelper {
    public GifCreator(StandardGSYVideoPlayer gsyVideoPlayer, GifCallback gifCallback) {
        super(gsyVideoPlayer, gifCallback);
    }

    /**
     * 保存图片
     */
    public final File saveCoverImage(Bitmap bitmap){
        FileOutputStream fOut = null;
        // The timestamped name gives each cover a new file, written as a quality-100 JPEG; the
        // method returns null when creating or writing the file throws IOException, and the stream
        // is closed in both cases.
        File file = new File(DownloadHelper.getDownloadDir(),
                "gif_cover_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void createGif(final File file, final List<String> fileList, final int delay,
                          final int scaled, final int divide, final com.shuyu.gsyvideoplayer.listener.GSYVideoGifSaveListener callBack) {
        // Only a GifCallback can receive the cover file, so any other listener falls back to the
        // base implementation.
        if (!(callBack instanceof GifCallback)){
            super.createGif(file, fileList, delay, scaled, divide, callBack);
            return;
        }


        // The whole GIF is encoded into memory first and written to the file only after the last
        // frame.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(baos);
        // In AnimatedGifEncoder a repeat count of 0 makes the GIF loop indefinitely.
        encoder.setRepeat(0);
        encoder.setDelay(delay);

        File cvImg = null;

        for (int i = 0; i < fileList.size(); i++) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = scaled;
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileList.get(i), opts);
            // The first pass decodes bounds only. Height is divided here and width at thumbnail
            // time, so both shrink by divide: bounds of 640x480 with divide 2 give a 320x240
            // thumbnail.
            double newWidth = opts.outWidth;
            double newHeight = opts.outHeight / (double) divide;

            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(fileList.get(i), opts);
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, (int) (newWidth / (double) divide), (int) newHeight);
            encoder.addFrame(thumbnail);
            // The cover comes from the first frame whose save succeeds; a failed save returns
            // null, so the next frame tries again.
            if (cvImg == null){
                cvImg = saveCoverImage(thumbnail);
            }
            bitmap.recycle();
            thumbnail.recycle();
            // Progress is 1-based, so the last call is (count, count).
            callBack.process(i + 1, fileList.size());
        }
        encoder.finish();
        FileOutputStream outStream = null;
        // If writing fails, the listener still gets onGifCreated, with success false and any cover
        // already saved.
        try {
            outStream = new FileOutputStream(file.getPath());
            baos.writeTo(outStream);
            baos.flush();
            outStream.flush();
            baos.close();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ignored) {
                }
            }
            ((GifCallback)callBack).onGifCreated(false, file, cvImg);
            return;
        }
        ((GifCallback)callBack).onGifCreated(true, file, cvImg);
    }

    /**
     * Supplies no-op process and result so subclasses implement only onGifCreated; the GifCallback
     * path in createGif never calls result.
     */
    static public abstract class GifCallback implements com.shuyu.gsyvideoplayer.listener.GSYVideoGifSaveListener {

        @Override
        public void process(int index, int count) {

        }

        public abstract void onGifCreated(boolean success, File file, File cover);

        @Override
        public void result(boolean result, File file) {

        }
    }


}
