package com.ixbelio.android.model;

import java.util.List;

/**
 * orders and cards share the Order type. Both boolean flags default to false.
 */
public class ResponseLabHome {
    public String message;
    public List<String> banners;
    public List<Order> orders;
    public List<Order> cards;
    public int orderUpdatesCount;
    public boolean showLabSearch;
    public boolean showLabUploadRx;
}
