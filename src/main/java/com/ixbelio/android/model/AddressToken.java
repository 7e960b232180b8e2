package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable holder whose only field is the city name.
 */
public class AddressToken implements Serializable {

    public String city;

}
