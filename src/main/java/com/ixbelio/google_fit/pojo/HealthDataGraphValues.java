package com.ixbelio.google_fit.pojo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One health series over a period: a value per slot (hour or day) of one activity type
 * (1 steps, 2 distance in metres, 3 calories, 4 sleep), the activity sessions in it and, for
 * sleep, the nights.
 */
public class HealthDataGraphValues {
    private int activityType;
    private List<Integer> values;
    private List<ActivitySession> activitySession = new ArrayList<>();
    private List<SleepCard> sleepCards = new ArrayList<>();
    private SleepCard sleepCard;

    public HealthDataGraphValues(int activityType, List<Integer> values) {
        this.activityType = activityType;
        this.values = values;
    }

    public int getActivityType() {
        return activityType;
    }

    public List<Integer> getValues() {
        return values;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    public List<ActivitySession> getActivitySession() {
        return activitySession;
    }

    public List<SleepCard> getSleepCards() {
        return sleepCards;
    }

    public SleepCard getSleepCard() {
        return sleepCard;
    }

    public void setSleepCard(SleepCard sleepCard) {
        this.sleepCard = sleepCard;
    }

    public int getValuesSum() {
        int sum = 0;
        for (int value : values) sum += value;
        return sum;
    }

    /** The sum with its unit: "3.25 km" for distance, "420 kcal" for calories, else the number. */
    public String getValuesSumWithUnit() {
        return withUnit(getValuesSum());
    }

    /** The average of the slots, with the unit as in getValuesSumWithUnit. */
    public String getAvgValues() {
        return withUnit(values.isEmpty() ? 0 : getValuesSum() / values.size());
    }

    private String withUnit(int value) {
        if (activityType == 2) return String.format(Locale.ENGLISH, "%.2f km", value / 1000f);
        if (activityType == 3) return value + " kcal";
        return String.valueOf(value);
    }

    public int getTotalActivityTimeInMinutes() {
        int minutes = 0;
        for (ActivitySession session : activitySession) minutes += session.getValue();
        return minutes;
    }

    /** "0,1,2,...", one index per slot. */
    public String getValuesIndexAsCSV() {
        StringBuilder csv = new StringBuilder();
        for (int i = 0; i < values.size(); i++) csv.append(i == 0 ? "" : ",").append(i);
        return csv.toString();
    }

    public String getValuesAsCSV() {
        StringBuilder csv = new StringBuilder();
        for (int i = 0; i < values.size(); i++) csv.append(i == 0 ? "" : ",").append(values.get(i));
        return csv.toString();
    }

    /** The nights for the weekly sleep graph: day, start, end and seconds of each. */
    public String getSleepDataForWeeklyGraphInJson() {
        JSONArray nights = new JSONArray();
        try {
            for (SleepCard card : sleepCards) {
                nights.put(new JSONObject().put("day", card.getEpochOfDay()).put("start", card.getStartSleepTime())
                        .put("end", card.getEndSleepTime()).put("sleepSeconds", card.getSleepSeconds()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return nights.toString();
    }

    /** The average night, e.g. "7h 10m". */
    public String getAverageSleep() {
        int seconds = 0;
        for (SleepCard card : sleepCards) seconds += card.getSleepSeconds();
        return SleepCard.formatSleep(sleepCards.isEmpty() ? 0 : seconds / sleepCards.size());
    }
}
