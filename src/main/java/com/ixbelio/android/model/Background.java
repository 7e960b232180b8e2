package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable background description made up only of strings.
 */
public class Background implements Serializable {

    public String type;
    public String value;
    public String bId;
    public String bValue;
    public String tValue;
}
