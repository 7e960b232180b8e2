package com.ixbelio.android.model;

/**
 * Plain data holder; public fields are set directly without validation.
 */
public class Address {

    public int addressId;
    public String title;
    public String locality;
    public String address;
    public String pincode;


}
