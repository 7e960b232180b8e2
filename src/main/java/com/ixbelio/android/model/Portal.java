package com.ixbelio.android.model;

public class Portal {
    /**
     * Each field holds its own DashBoardData and may be null on its own.
     */
    public DashBoardData bot;

    public DashBoardData challenges;

    public DashBoardData social;

    public DashBoardData benefits;
}
