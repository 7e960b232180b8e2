package com.ixbelio.android.pojo;

import java.util.List;

/**
 * There are no setters, so program and message stay null unless they are set by reflection.
 */
public class RexWorkoutResponse {

    private List<RexWorkoutDailyProgressItem> program;
    private String message;

    public String getMessage() {
        return message;
    }

    private String stepsCalorieMatrixFactor;

    public List<RexWorkoutDailyProgressItem> getProgram() {
        return program;
    }

    public String getStepsCalorieMatrixFactor() {
        return stepsCalorieMatrixFactor;
    }
}
