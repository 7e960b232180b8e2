package com.ixbelio.android.model;

import java.io.Serializable;

public class Progress implements Serializable {

    /**
     * Both values are long, so they can hold totals beyond the int range.
     */
    public long gValue;

    public long pValue;

    public String pInfo;

    public String gLabel;

    public String pLabel;

    public String unit;
}
