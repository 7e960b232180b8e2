package com.ixbelio.android.pojo;

import com.ixbelio.google_fit.pojo.HealthDataGraphValues;

/** The four health series of a period that the fitness sync and the feed read together. */
public class ActivitySummaryGoal {
    public HealthDataGraphValues steps;
    public HealthDataGraphValues calorie;
    public HealthDataGraphValues distance;
    public HealthDataGraphValues sleep;

    public ActivitySummaryGoal() {
    }

    public ActivitySummaryGoal(HealthDataGraphValues steps, HealthDataGraphValues calorie, HealthDataGraphValues distance, HealthDataGraphValues sleep) {
        this.steps = steps;
        this.calorie = calorie;
        this.distance = distance;
        this.sleep = sleep;
    }

    @Override
    public String toString() {
        return "ActivitySummaryGoal{steps=" + steps.getValues() + ", calorie=" + calorie.getValues()
                + ", distance=" + distance.getValues() + ", sleep=" + sleep.getSleepCards().size() + " nights}";
    }
}
