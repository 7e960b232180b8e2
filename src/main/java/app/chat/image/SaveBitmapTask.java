package app.chat.image;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes the loaded bitmap into the thumbnails directory under the given name.
 */
class SaveBitmapTask implements Callable<Boolean> {
    final ImageLoadCallback callback;
    final Bitmap bitmap;

    SaveBitmapTask(ImageLoadCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public Boolean call() throws Exception {
        File dir = new File(this.callback.directory);
        File file = new File(dir, this.callback.fileName);
        // Refuses any name that resolves outside the directory, such as one containing "../".
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            return false;
        }
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            // Writes JPEG at quality 80 and replaces any existing file. Stream errors are only
            // printed.
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
