package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * invites and requests share the Invite type. The int counts default to 0 when unset.
 */
public class ResponseManageTeam {
    public ArrayList<Invite> invites;
    public ArrayList<Invite> requests;
    public int invitesRemaining;
    public String message;
    public String placeholderText;
    public int maxTeamSize;
    public int participants;
    public boolean showAll;

}
