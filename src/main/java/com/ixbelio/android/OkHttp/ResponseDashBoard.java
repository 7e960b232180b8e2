package com.ixbelio.android.OkHttp;

import com.ixbelio.android.model.DashBoardData;

import java.util.List;

/**
 * Public fields only. dashboardLayout holds a list, while the other three hold single entries.
 */
public class ResponseDashBoard {
    public DashBoardData botInterface;
    public List<DashBoardData> dashboardLayout;
    public DashBoardData challengeDirective;
    public DashBoardData socialDirective;
}
