package com.melsania.helper.model;

import androidx.annotation.Keep;

@Keep
public class HealthGoal {
    public int id;
    public int stepGoal;
    public int distanceGoal;
    public boolean mpCompleted;

    /**
     * Prints all four fields, so update it when a field is added.
     */
    @Override
    public String toString() {
        return "HealthGoal{" +
                "id=" + id +
                ", stepGoal=" + stepGoal +
                ", distanceGoal=" + distanceGoal +
                ", mpCompleted=" + mpCompleted +
                '}';
    }
}
