package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing works only if the data list instance and WeeklyStepsData are serializable as well.
 */
public class FitnessData implements Serializable {
    public List<WeeklyStepsData> data;
    public String platform;
}
