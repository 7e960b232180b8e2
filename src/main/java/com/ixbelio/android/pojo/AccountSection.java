package com.ixbelio.android.pojo;

import android.content.Intent;

/**
 * Settings row model. sectionType holds the SECTION_ values, and actionType holds the TYPE_
 * values, UPDATE_APP or CHANGE_BASE_URL. The two sets reuse 1 to 3, so a number means nothing
 * without knowing which field it came from.
 */
public class AccountSection {

    public static final int SECTION_ICON = 1;
    public static final int SECTION_PLAIN = 2;
    public static final int SECTION_OPTIONS = 3;


    public static final int TYPE_LINK = 1;
    public static final int TYPE_ACTIVITY = 2;
    public static final int TYPE_SIGNOUT = 3;
    public static final int TYPE_SHARE = 4;
    public static final int TYPE_OPTIONS = 5;
    public static final int TYPE_PHONE = 6;
    public static final int TYPE_STEP_SYNC = 7;
    public static final int UPDATE_APP = 8;
    public static final int CHANGE_BASE_URL = 9;

    private boolean isGoogleFitEnabled;
    private boolean isFitEnabled;

    private String title;
    private int resId;
    private int actionType;
    private int sectionType;
    private String link;
    private Intent intent;

    //Boolean to check whether the share icon should be visible or not
    private boolean shareIconHidden = false;
    /**
     * -1 means no colour has been set; it stays so until setNavigationColor is called.
     */
    private int navigationColor = -1;

    /**
     * Used for rows driven by fitness state; title stays null and resId 0.
     */
    public AccountSection(int actionType, int sectionType, boolean isGoogleFitEnabled, boolean isFitEnabled) {
        this.actionType = actionType;
        this.sectionType = sectionType;
        this.isGoogleFitEnabled = isGoogleFitEnabled;
        this.isFitEnabled = isFitEnabled;
    }


    /**
     * Rows built with an icon always get SECTION_ICON, whatever the caller intends.
     */
    public AccountSection(String title, int resId, int actionType) {
        this.title = title;
        this.resId = resId;
        this.actionType = actionType;
        this.sectionType = SECTION_ICON;
    }

    public AccountSection(String title, int actionType, int sectionType, String link) {
        this.title = title;
        this.actionType = actionType;
        this.sectionType = sectionType;
    }

    public int getResId() {
        return resId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getSectionType() {
        return sectionType;
    }

    /**
     * Null until setIntent is called; no constructor sets it.
     */
    public Intent getIntent() {
        return intent;
    }

    public boolean isShareIconHidden() {
        return shareIconHidden;
    }

    public void setShareIconHidden(boolean shareIconHidden) {
        this.shareIconHidden = shareIconHidden;
    }

    public int getNavigationColor() {
        return navigationColor;
    }

    public void setNavigationColor(int navigationColor) {
        this.navigationColor = navigationColor;
    }


    public void setLink(String link) {
        this.link = link;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean isGoogleFitEnabled() {
        return isGoogleFitEnabled;
    }

    public boolean isFitEnabled() {
        return isFitEnabled;
    }
}
