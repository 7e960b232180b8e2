package com.ixbelio.android.pojo;

/**
 * One goal tile. type takes a TYPE_ value; percentage is stored as given, with no range check.
 */
public class ActivityGoal {

    public static final int TYPE_STEPS = 1;
    public static final int TYPE_DISTANCE = 2;
    public static final int TYPE_CALORIES = 3;
    public static final int TYPE_SLEEP = 4;
    public static final int TYPE_MEAL = 5;

    private int type;
    private int resId;
    private int color;
    private int percentage;
    /**
     * Final, with no setter, unlike the other fields; the identifier is fixed for the goal's
     * lifetime.
     */
    private final String activityIdentifier;


    public ActivityGoal(int type, int resId, int percentage, int color, String activityIdentifier) {
        this.type = type;
        this.resId = resId;
        this.percentage = percentage;
        this.color = color;
        this.activityIdentifier = activityIdentifier;
    }

    public String getActivityIdentifier() {
        return activityIdentifier;
    }

    public int getColor() {
        return color;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }


    public void setColor(int color) {
        this.color = color;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
