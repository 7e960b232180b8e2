package image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import app.imageloader.BitmapTransform;

/**
 * An image transformation that transform the image corners into rounded corners.
 */
public class RoundedCornersTransformation implements BitmapTransform {

    private float radius;
    private final Paint paint;
    private final PorterDuffXfermode clearMode;
    private final PorterDuffXfermode srcInMode;

    public RoundedCornersTransformation(float radius) {
        this.radius = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearMode = null;
        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public String key() {
        // The key includes the radius, so each radius is cached separately; for example, radius 8
        // gives "RoundedCornersTransformation.8.0".
        return RoundedCornersTransformation.class.getSimpleName() + "." + radius;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {

        // A zero radius returns the input unchanged, and it is not recycled.
        if (radius == 0.0f) {
            return bitmap;
        }

        if (bitmap == null) {
            return null;
        }

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        final Bitmap.Config bitmapConfig = bitmap.getConfig();
        // getConfig can return null, and ARGB_8888 is used in that case.
        final Bitmap.Config outputBitmapConfig = bitmapConfig != null
                ? bitmapConfig
                : Bitmap.Config.ARGB_8888;
        final Bitmap outputBitmap = Bitmap.createBitmap(width, height, outputBitmapConfig);

        Canvas canvas = new Canvas(outputBitmap);
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        // With no xfermode, the rounded rectangle is painted normally and becomes the mask for the
        // SRC_IN step.
        paint.setXfermode(clearMode);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps image pixels only where the rounded rectangle was drawn, so the corners
        // come out transparent.
        paint.setXfermode(srcInMode);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);

        // The input is recycled, so callers must not use it after transform returns.
        bitmap.recycle();
        return outputBitmap;
    }
}
