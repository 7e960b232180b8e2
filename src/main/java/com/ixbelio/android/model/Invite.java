package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable invite entry holding user id, name and email.
 */
public class Invite implements Serializable {

    public long userId;
    public String userName;

    public String userEmail;
}
