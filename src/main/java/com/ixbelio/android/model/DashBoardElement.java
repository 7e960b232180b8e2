package com.ixbelio.android.model;

import com.melsania.helper.model.DashBoardElementAction;

import java.io.Serializable;

/**
 * Serializable element. action and cta share DashBoardElementAction, which must be Serializable
 * too.
 */
public class DashBoardElement implements Serializable {
    public String icon;
    public String label;
    public String labelIcon;
    public DashBoardElementAction action;
    public String cardType;
    public DashBoardElementAction cta;
    public String labelBanner;
    public boolean showPharmacy;
    public boolean showVerticals;
    public String actionIcon;
    public String ctaType;
    public String bottomLabel;
    public String channelName;
    public String eventName;
    public String redirectTo;
    public int verticalId;
    public String verticalName;
    public String prereqsType;
    public boolean allowSearch;
    public String actionType;
    public String ftLabel;
//Sessions Card details
    public int productId;
    public String type;
    public String goalType;
    public int goalValue;

    /**
     * currentValue is a string while goalValue is an int, so parse before comparing.
     */
    public String currentValue;
    public int ftValue;
    public CardDirective cardDirective;
    public boolean isFitcoinAvailable;
    public int earnedFitcoin;
    public int totalFitcoins;

    public String topLabel;
}
