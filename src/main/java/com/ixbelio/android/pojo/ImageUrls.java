package com.ixbelio.android.pojo;

import java.io.Serializable;

/**
 * Fields are public with getters but no setters, so callers assign them directly.
 */
public class ImageUrls implements Serializable {


    public int position;
    public String url;


    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }
}
