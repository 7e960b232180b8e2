package com.ixbelio.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain holder with one getter and setter per field. The int fields read 0 and the reference
 * fields read null until set, and no setter checks its argument.
 */
public class MinorAchievementsItem {

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("reward")
    private int reward;

    @SerializedName("shortMessage")
    private String shortMessage;

    @SerializedName("totalTokens")
    private int totalTokens;

    /**
     * Typed as Object, so any value can be stored here and in longMessage; callers must cast or
     * call toString themselves.
     */
    @SerializedName("shareMessage")
    private Object shareMessage;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("longMessage")
    private Object longMessage;

    @SerializedName("userName")
    private String userName;

    @SerializedName("type")
    private String type;

    @SerializedName("gratificationMessage")
    private String gratificationMessage;

    @SerializedName("taskName")
    private String taskName;

    /**
     * The key string here is "iconUrl", unlike the field and accessor names, so renaming icon or
     * getIcon leaves this key unchanged.
     */
    @SerializedName("iconUrl")
    private String icon;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGratificationMessage() {
        return gratificationMessage;
    }

    public String getIcon() {
        return icon;
    }

    public Object getLongMessage() {
        return longMessage;
    }

    public int getReward() {
        return reward;
    }

    public Object getShareMessage() {
        return shareMessage;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTotalTokens() {
        return totalTokens;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGratificationMessage(String gratificationMessage) {
        this.gratificationMessage = gratificationMessage;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLongMessage(Object longMessage) {
        this.longMessage = longMessage;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setShareMessage(Object shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTotalTokens(int totalTokens) {
        this.totalTokens = totalTokens;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Null fields print as the text null, and ints are quoted too, e.g. reward = '5'.
     */
    @Override
    public String toString() {
        return
                "MinorAchievementsItem{" +
                        "reward = '" + reward + '\'' +
                        ",createdAt = '" + createdAt + '\'' +
                        ",shareMessage = '" + shareMessage + '\'' +
                        ",displayName = '" + displayName + '\'' +
                        ",gratificationMessage = '" + gratificationMessage + '\'' +
                        ",shortMessage = '" + shortMessage + '\'' +
                        ",taskName = '" + taskName + '\'' +
                        ",userName = '" + userName + '\'' +
                        ",type = '" + type + '\'' +
                        ",longMessage = '" + longMessage + '\'' +
                        ",totalTokens = '" + totalTokens + '\'' +
                        "}";
    }
}
