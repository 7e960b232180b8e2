package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * All fields are 0 until set. Serializable without an explicit serialVersionUID.
 */
@Keep
public class FitSync implements Serializable {
    public long gfStepsLastSync;
    public long gfCalorieLastSync;
    public long gfDistanceLastSync;
    public long gfSleepLastSync;
    public long googleFitLastSync;
    public long gfHourlyLastSync;
    public long gfActivityLastSync;
}
