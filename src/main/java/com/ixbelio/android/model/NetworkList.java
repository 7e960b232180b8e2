package com.ixbelio.android.model;

/**
 * All fields are public and mutable; prices and percentage are plain strings, never parsed here.
 */
public class NetworkList {

    public String address;
    public String discountLabel;
    public String discountPercentage;
    public String distance;
    public int id;
    public String imageUrl;
    public boolean isHeader;
    public boolean isSelected;
    public String name;
    public String postDiscountPrice;
    public String preDiscountPrice;
    public String meta;
}
