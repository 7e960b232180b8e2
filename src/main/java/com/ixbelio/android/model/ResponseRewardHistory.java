package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * history is null, not empty, when never assigned.
 */
public class ResponseRewardHistory {

    public ArrayList<TaskInfo> history;
}
