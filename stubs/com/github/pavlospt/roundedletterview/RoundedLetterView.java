// Stand-in for com.github.pavlospt:roundedletterview (not served): a filled circle with a short
// title (initials) centred in it. Only the members the app calls.
package com.github.pavlospt.roundedletterview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class RoundedLetterView extends View {
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String title = "";

    public RoundedLetterView(Context context) { this(context, null); }

    public RoundedLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setColor(Color.GRAY);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(40f);
    }

    public void setTitleText(String title) { this.title = title; invalidate(); }

    public String getTitleText() { return title; }

    public void setTextTypeface(Typeface typeface) { text.setTypeface(typeface); invalidate(); }

    public void setTitleSize(float size) { text.setTextSize(size); invalidate(); }

    @Override
    public void setBackgroundColor(int color) { circle.setColor(color); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), circle);
        canvas.drawText(title, cx, cy - (text.descent() + text.ascent()) / 2, text);
    }
}
