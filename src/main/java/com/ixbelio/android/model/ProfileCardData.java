package com.ixbelio.android.model;

import java.util.List;

public class ProfileCardData {
    /**
     * elements has package access, unlike the public fields beside it.
     */
    List<DashBoardElement> elements;
    public String heading;

    public TaskInfo taskInfo;

    public int totalTokens;
}
