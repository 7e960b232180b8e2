package com.example.labs_packages.model;

import androidx.annotation.Keep;

import com.melsania.helper.model.DashBoardElementAction;

import java.io.Serializable;

/**
 * Elements nest a CardDirective, which holds more elements. Java serialization copes with shared
 * or cyclic references.
 */
@Keep
public class DashBoardElement implements Serializable {
    public String label;
    public String actionType;
    public DashBoardElementAction action;
    public String icon;
    public String type;
    public String cardType;
    public String labelIcon;
    public String labelBanner;
    public String ftLabel;
    /**
     * Int fields read as 0 when absent, indistinguishable from an explicit zero.
     */
    public int ftValue;
    public int verticalId;
    public boolean allowSearch;
    public String goalType;
    public String channelName;
    public DashBoardElementAction cta;
    public String bottomLabel;
    public String topLabel;
    public CardDirective cardDirective;
    public String redirectTo;
    public int goalValue;
    public String actionIcon;
    public String currentValue;
    public boolean showVerticals;

    public String prereqsType;
    public int productId;
}
