package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable button with a display label and an action type string.
 */
public class ButtonModel implements Serializable {
    public String label;
    public String actionType;



}
