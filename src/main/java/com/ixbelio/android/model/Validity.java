package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * showTimer is an int, not a boolean. remaining and duration share a unit that is not fixed here.
 */
public class Validity implements Serializable {
    public int duration;
    public int remaining;
    public String label;
    public int showTimer;
}
