package app.imageloader;

import android.graphics.Bitmap;

/**
 * Transformation applied to a Bitmap.
 */
public interface BitmapTransform extends com.squareup.picasso.Transformation {
    String key();

    /**
     * Maps a source bitmap to a result; key() identifies the transform itself.
     */
    Bitmap transform(Bitmap source);
}
