package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID. If addInfo is non-null, serializing succeeds only when
 * AddInfoModel is serializable too.
 */
@Keep
public class Session implements Serializable {
    public String title;
    public String category;
    public String challengeText;
    public int calorie;
    public String monthName;
    public int playersCount;
    public String coachName;
    public float metFactor;
    public int timingId;
    /**
     * Boxed Long, so unlike the other numeric fields it can be null and must be checked before
     * unboxing.
     */
    public Long weight;
    public String description;
    public String backgroundImage;
    public int sessionId;
    public String videoUrl;
    public String duration;
    public String imageUrl;
    public String audioUrl;
    public String thumbnailUrl;
    public int feedbackStatus;
    public boolean likedStatus;
    public int id;
    public int completedTasks;
    public int totalTasks;
    public int ongoingTasks;
    public float earnedRewards;
    public float totalRewards;
    public float completionRatio;
    public String journey;
    public int sponsor;
    public AddInfoModel addInfo;
    public String rewardType;
    public int albumsSessionsId;
    public String albumTitle;
    public String albumSponsorUrl;
    public String albumDescription;
    public int challengeId;
    public String cardUrl;
    public String cardType;
}
