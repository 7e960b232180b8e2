package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable holder for one redirect target string.
 */
public class ChallengeActionType implements Serializable {
    public String redirectTo;

}
