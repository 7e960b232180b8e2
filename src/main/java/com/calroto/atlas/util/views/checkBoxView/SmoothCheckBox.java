package com.calroto.atlas.util.views.checkBoxView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of the bot's check-box cells; tells its listener the box and its new state.
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)
                (button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
