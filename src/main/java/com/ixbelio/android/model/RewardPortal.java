package com.ixbelio.android.model;

import java.util.List;

/**
 * cards is null, not empty, when never assigned.
 */
public class RewardPortal {
    public List<RewardCard> cards;
    public String title;
}
