package com.ixbelio.android.pojo;

public class FitRewardInfoItem {


    private int resId;
    private String infoText;

    public FitRewardInfoItem(int resId, String infoText) {
        this.resId = resId;
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Fixed title, the same for every item whatever its text.
     */
    public CharSequence getTitle() {
        return "Fit Rewards";
    }
}
