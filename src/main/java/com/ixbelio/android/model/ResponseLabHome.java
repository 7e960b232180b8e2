package com.ixbelio.android.model;

import com.example.labs_packages.model.Order;

import java.util.List;

/**
 * orders and cards share the Order type. Both boolean flags default to false.
 */
public class ResponseLabHome {
    public String message;
    public String errorMessage;
    public List<String> banners;
    public List<Order> orders;
    public List<Order> cards;
    public int orderUpdatesCount;
    public boolean showLabSearch;
    public boolean showLabUploadRx;
}
