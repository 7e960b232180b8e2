package com.ixbelio.android.pojo;

/**
 * There is no constructor or setter, so every field stays 0 unless it is set by reflection.
 */
public class RexWorkoutDailyProgressItem {
    private float goalStep;
    private float goalStepBurn;
    private float goalWorkoutBurn;
    private float actualWorkoutBurn;
    private float timestamp;

    public float getActualWorkoutBurn() {
        return actualWorkoutBurn;
    }

    public float getGoalStep() {
        return goalStep;
    }

    public float getGoalStepBurn() {
        return goalStepBurn;
    }

    public float getGoalWorkoutBurn() {
        return goalWorkoutBurn;
    }

    public float getTimestamp() {
        return timestamp;
    }
}
