// Stand-in for CrystalRangeSeekbar's single-thumb seek bar (com.crystal.crystalrangeseekbar, not served): a platform
// SeekBar over the range min..max in steps, set up by the chained setters and apply(), reporting each chosen value.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends SeekBar {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float steps = 1f;
    private float startValue = 0f;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.valueChanged(minValue + progress * steps);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setSteps(float steps) {
        if (steps > 0) this.steps = steps;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float startValue) {
        this.startValue = startValue;
        return this;
    }

    /** Lays the range out again from the values set so far. */
    public void apply() {
        setMax(Math.max(0, Math.round((maxValue - minValue) / steps)));
        setProgress(Math.round((Math.min(Math.max(startValue, minValue), maxValue) - minValue) / steps));
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
    }
}
