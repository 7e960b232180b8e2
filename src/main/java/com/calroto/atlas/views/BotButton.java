package com.calroto.atlas.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * An answer button of the bot's question cells: shows whether it is the chosen answer.
 */
public class BotButton extends AppCompatButton {

    public BotButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the button as the chosen answer (its selected state) or clears the mark. */
    public void setClicked(boolean clicked) {
        setSelected(clicked);
    }

    /** Back to an unchosen answer, as a recycled cell starts. */
    public void reset() {
        setClicked(false);
    }
}
