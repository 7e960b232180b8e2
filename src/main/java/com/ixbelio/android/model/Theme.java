package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Colour values are kept as text; nothing here checks their format.
 */
public class Theme implements Serializable {
    public String theme;
    public String tColor;
    public String gLeft;
    public String gRight;
}
