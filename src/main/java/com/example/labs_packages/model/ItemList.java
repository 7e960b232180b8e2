package com.example.labs_packages.model;

import androidx.annotation.Keep;

@Keep
public class ItemList {
    public String name;
    /**
     * Prices are floats; labId and cartItemId read as 0 when absent.
     */
    public float mrp;
    public float postDiscountPrice;
    public int labId;
    public int cartItemId;

    public String labName;
}
