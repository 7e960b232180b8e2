package com.ixbelio.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holder for one achievement entry. It has getters for every field and setters for all fields
 * except icon.
 */
public class MajorAchievementsItem {
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("gratificationMessage")
    private String gratificationMessage;

    @SerializedName("reward")
    private int reward;

    @SerializedName("shareMessage")
    private String shareMessage;

    @SerializedName("shortMessage")
    private String shortMessage;

    @SerializedName("taskName")
    private String taskName;

    @SerializedName("userName")
    private String userName;

    @SerializedName("type")
    private String type;

    @SerializedName("longMessage")
    private String longMessage;

    @SerializedName("totalTokens")
    private int totalTokens;

    /**
     * Unlike the other fields, the Java name here differs from the annotated key "iconUrl".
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

    public int getReward() {
        return reward;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public String getLongMessage() {
        return longMessage;
    }

    public int getTotalTokens() {
        return totalTokens;
    }

    /**
     * Lists every field except icon. The int fields are quoted the same way as the strings.
     */
    @Override
    public String toString() {
        return
                "MajorAchievementsItem{" +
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

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGratificationMessage(String gratificationMessage) {
        this.gratificationMessage = gratificationMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLongMessage(String longMessage) {
        this.longMessage = longMessage;
    }

    public void setTotalTokens(int totalTokens) {
        this.totalTokens = totalTokens;
    }

    public String getIcon() {
        return icon;
    }
}
