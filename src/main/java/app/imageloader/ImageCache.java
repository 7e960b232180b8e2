package app.imageloader;

import android.graphics.Bitmap;

/**
 * String-keyed store of bitmaps, with size() and maxSize() for its current and maximum size.
 */
public interface ImageCache {
    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    int size();

    int maxSize();
}
