package app.media;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a captured share picture to a file as PNG. The file's folder is made first, so a path
 * under a folder that does not exist yet (DCIM in the cache folder) can be saved to.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /**
     * False when the folder can't be made or the bitmap can't be encoded; an I/O failure throws.
     */
    public static boolean save(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
