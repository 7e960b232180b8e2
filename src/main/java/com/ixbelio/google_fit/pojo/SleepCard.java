package com.ixbelio.google_fit.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** One night's sleep: start and end (epoch millis), its length in seconds and the day it counts for. */
public class SleepCard implements Parcelable {
    private long startSleepTime;
    private long endSleepTime;
    private int sleepSeconds;
    private long epochOfDay;

    public SleepCard() {
    }

    protected SleepCard(Parcel in) {
        startSleepTime = in.readLong();
        endSleepTime = in.readLong();
        sleepSeconds = in.readInt();
        epochOfDay = in.readLong();
    }

    public long getStartSleepTime() {
        return startSleepTime;
    }

    public void setStartSleepTime(long startSleepTime) {
        this.startSleepTime = startSleepTime;
    }

    public long getEndSleepTime() {
        return endSleepTime;
    }

    public void setEndSleepTime(long endSleepTime) {
        this.endSleepTime = endSleepTime;
    }

    public int getSleepSeconds() {
        return sleepSeconds;
    }

    public void setSleepSeconds(int sleepSeconds) {
        this.sleepSeconds = sleepSeconds;
    }

    public long getEpochOfDay() {
        return epochOfDay;
    }

    public void setEpochOfDay(long epochOfDay) {
        this.epochOfDay = epochOfDay;
    }

    /** The sleep's length, e.g. "7h 30m". */
    public String getFormattedSleep() {
        return formatSleep(sleepSeconds);
    }

    /** A time of the card as "hh:mm a", e.g. "11:00 PM". */
    public String getStartSleepTimeFormatted(long time) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(time);
    }

    static String formatSleep(int seconds) {
        return seconds / 3600 + "h " + (seconds % 3600) / 60 + "m";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startSleepTime);
        dest.writeLong(endSleepTime);
        dest.writeInt(sleepSeconds);
        dest.writeLong(epochOfDay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SleepCard> CREATOR = new Creator<SleepCard>() {
        @Override
        public SleepCard createFromParcel(Parcel in) {
            return new SleepCard(in);
        }

        @Override
        public SleepCard[] newArray(int size) {
            return new SleepCard[size];
        }
    };
}
