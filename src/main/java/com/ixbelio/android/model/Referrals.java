package com.ixbelio.android.model;

import java.util.List;

import app.tree.TreeParent;

public class Referrals implements TreeParent<RewardsInfo> {

    public String userName;
    public String userEmail;
    public String profileImage;
    public int rewards;
    public List<RewardsInfo> rewardsInfo;
    public boolean verified;


    public String inviteDate;
    public String name;
    public String phone;
    public String status;

    /**
     * Sets only the first six fields. inviteDate, name, phone and status stay null unless assigned
     * elsewhere.
     */
    public Referrals(String userName, String userEmail, String profileImgageUrl, int rewards, List<RewardsInfo> rewardsInfo, boolean verified) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.profileImage = profileImgageUrl;
        this.rewards = rewards;
        this.rewardsInfo = rewardsInfo;
        this.verified = verified;
    }

    /**
     * Returns the stored list itself, so this is null if the constructor got null.
     */
    @Override
    public List<RewardsInfo> getChildList() {
        return rewardsInfo;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
