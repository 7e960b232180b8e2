package com.melsania.helper.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Span that draws and measures text with a custom typeface
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    private static void applyTypeface(Paint p, Typeface tf) {
        p.setTypeface(tf);
    }

    /**
     * Drawing and measuring both apply the same typeface, so measured widths match the drawn
     * glyphs.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyTypeface(p, this.typeface);
    }
}
