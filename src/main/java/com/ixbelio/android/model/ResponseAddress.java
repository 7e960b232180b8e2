package com.ixbelio.android.model;

import java.util.List;

/**
 * Holds both a list of addresses and a single address. Either can be null independently.
 */
public class ResponseAddress {
    public List<Address> addresses;
    public int addressId;
    public String message;
    public String errorMessage;
    public Address address;
    public int viewers;
}
