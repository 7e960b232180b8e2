package com.ixbelio.android.model;

import com.melsania.helper.model.DashBoardElementAction;
import com.melsania.helper.model.Session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable card payload. Every field type, including Session and DashBoardElementAction, must
 * also be Serializable or writing it throws NotSerializableException.
 */
public class CardDirective implements Serializable {

    public long endsOn;
    public String text;
    public String image;
    public String header;
    public DashBoardElementAction action;
    public ArrayList<DashBoardElement> banners;
    public String actionType;
    public String redirectTo;

    public String headerImage;
    public List<DashBoardElement> elements;
    public boolean allowSearch;

    public Session data;
    public int productId;

    public List<Challenge> challenges;
    public String rewardImageCard;
    public String rewardImageMain;
    public boolean noTeamChallenge;
    public String vaccinationName;


}
