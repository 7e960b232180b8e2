package com.ixbelio.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Not Serializable, unlike the BotDirective and CardDirective it holds.
 */
public class DashBoardData {
    public BotDirective botDirective;
    public ArrayList<DashBoardElement> elements;
    public String label;
    public String cardType;
    public List<String> botMessages;
    public CardInfo cardInfo;
    public String ftLabel;
    public TaskInfo taskInfo;
    public String link;
    public CardDirective cardDirective;
    public String state;
    public String cardKey;
    public int waitingPeriod;
    public String startDate;

}
