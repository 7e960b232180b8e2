package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Each of the four strings is null until set; every field is a String, so serializing needs
 * nothing more.
 */
public class Header implements Serializable {

    public String logo;
    public String icon;
    public String heading;
    public String infoLabel;
}
