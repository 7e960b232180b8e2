package com.ixbelio.android.model;

import java.util.List;

/**
 * update defaults to false. portals holds a single Portal, not a list.
 */
public class ResponseNewDashBoard {
    public boolean update;
    public UserInfoWallet userInfo;
    public Portal portals;
    public List<ConsoleElement> home;
}
