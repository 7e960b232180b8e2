package cleanup;

import android.content.Context;

import java.io.File;

import app.util2.AppUtils;

/**
 * Clears what the chat left from an earlier session: the cached thumbnails under the app's
 * "Visit Docs" folder.
 */
public class Cleaner {

    private final Context context;

    public Cleaner(Context context) {
        this.context = context;
    }

    public void clean() {
        File thumbnails = new File(new File(context.getFilesDir(), AppUtils.getVisitDocsDirName()), AppUtils.getThumbnailsDirName());
        File[] files = thumbnails.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
