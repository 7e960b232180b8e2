package app.ui3;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span which changes the typeface of the current {@link android.graphics.Paint}.
 *
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    /**
     * Creates a new {@link CustomTypefaceSpan} to wrap the provided
     * {@link android.graphics.Typeface}.
     *
     * @param family The font family for this typeface.  Examples include
     * "monospace", "serif", and "sans-serif".
     * @param type The typeface to paint with.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
        // The family goes only to the superclass. Drawing and measuring always use the Typeface
        // passed here.
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;

        Typeface old = paint.getTypeface();
        if (old == null) {
            // A paint with no typeface is treated as plain style, so no fake bold or skew is added
            // from it.
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Keeps only the styles the old paint had that tf lacks. An old BOLD|ITALIC with a BOLD tf
        // leaves ITALIC, so only the skew is faked.
        int fakeStyle = oldStyle & ~tf.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A -0.25 skew slants the glyphs to imitate italic when the typeface has no italic of
            // its own.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
