package com.ixbelio.android.model;

/**
 * Cart line for a lab, with MRP and post-discount price as ints.
 */
public class ItemList {

    public int labId;
    public String labName;
    public int postDiscountPrice;
    public int mrp;
    public int cartItemId;
}
