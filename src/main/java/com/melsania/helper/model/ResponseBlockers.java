package com.melsania.helper.model;

import androidx.annotation.Keep;

/**
 * Fields stay null when a response carries no value for them.
 */
@Keep
public class ResponseBlockers {
    public Blockers blockers;
    public String message;
    public String errorMessage;


}
