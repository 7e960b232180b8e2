package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * availableTasks is null, not empty, when never assigned.
 */
public class ResponseTask {

    public ArrayList<TaskInfo> availableTasks;
}
