package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable pair of a numeric id and a display name.
 */
public class City implements Serializable {

    public int id;
    public String name;


}
