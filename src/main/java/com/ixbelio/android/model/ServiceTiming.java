package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * One labelled timing with an availability flag; available is false until set.
 */
public class ServiceTiming implements Serializable {

    public boolean available;
    public String label;
}
