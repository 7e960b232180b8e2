package com.ixbelio.android.model;

import java.util.List;

/**
 * Invite summary with counts, reward totals and the referral list.
 */
public class InvitesList {

    public int successful;
    public List<Referrals> referrals;
    public int status;

    public int invites;

    public int successfulInvites;

    public int totalRewards;

    public String message;
    public String reward;
}
