package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * stepGoal is an int and value a long; both read 0 when unset.
 */
public class Goal implements Serializable {
    public String label;
    public int stepGoal;
    public long value;

}
