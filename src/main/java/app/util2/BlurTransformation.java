package app.util2;

import android.content.Context;
import android.graphics.Bitmap;

import app.imageloader.BitmapTransform;

/**
 * Blurs an image for a not yet downloaded chat picture: the bitmap is shrunk by the radius (times
 * the sampling) and scaled back up with filtering, which spreads each pixel over its neighbours.
 */
public class BlurTransformation implements BitmapTransform {
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int factor = Math.max(1, radius * sampling / 2);
        int width = Math.max(1, source.getWidth() / factor);
        int height = Math.max(1, source.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        if (small != blurred) small.recycle();
        if (source != blurred) source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        return "blur(" + radius + "," + sampling + ")";
    }
}
