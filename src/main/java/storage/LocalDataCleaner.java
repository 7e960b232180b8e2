package storage;

import android.content.Context;

import java.io.File;

/**
 * Wipes what the signed-in user left in the app's own storage at logout: everything under its
 * files and cache folders (documents, images, attachments).
 */
public class LocalDataCleaner {

    private final Context context;

    private LocalDataCleaner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocalDataCleaner getInstance(Context context) {
        return new LocalDataCleaner(context);
    }

    public void clear() {
        delete(context.getFilesDir());
        delete(context.getCacheDir());
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) delete(file);
            file.delete();
        }
    }
}
