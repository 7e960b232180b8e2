package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable badge display data; every field is a string, including image.
 */
public class Badge implements Serializable {

    public String caption;
    public String gradientId;
    public String bId;
    public String image;
    public String dateLabel;
}
