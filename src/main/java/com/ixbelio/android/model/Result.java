package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable, so the type of every field that is set must also be Serializable.
 */
public class Result implements Serializable {
    public String actionType;
    public Body body;
    public Header header;
    public Footer footer;
    public Theme themeOptions;
    public ChallengeActionType action;
    public int challengeId;
    public String challengeName;
}
