package com.example.labs_packages.model;

import androidx.annotation.Keep;

import com.melsania.helper.model.DashBoardElementAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization also needs every non-null value here to be serializable, including each
 * banner and element.
 */
@Keep
public class CardDirective implements Serializable {

    public boolean noTeamChallenge;
    public String actionType;
    public ArrayList<DashBoardElement> banners;
    public String rewardImageCard;
    public String rewardImageMain;
    public List<DashBoardElement> elements;
    public DashBoardElementAction action;
}
