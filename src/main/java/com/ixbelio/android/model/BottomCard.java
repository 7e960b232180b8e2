package com.ixbelio.android.model;

import java.util.List;

/**
 * Two labels plus an image list of any length.
 */
public class BottomCard {
    public String topLabel;
    public String bottomLabel;
    public List<String> images;
}
