package com.ixbelio.android.model;

/**
 * Lab test entry. isSelected and cartItem hold the selection state.
 */
public class Lab {

    public String image;
    public int id;
    public String name;
    public String labName;
    public String code;
    public String sampleType;
    public boolean isSelected;
    public CartItem cartItem;
}
