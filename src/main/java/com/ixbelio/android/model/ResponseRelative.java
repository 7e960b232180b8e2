package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * allowAddition defaults to false. relatives is an ArrayList that may be null.
 */
public class ResponseRelative {
    public boolean allowAddition;
    public String message;
    public ArrayList<Relative> relatives;
    public String errorMessage;
}
