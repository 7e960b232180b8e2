package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable, so a whole instance can be written out or passed along as one value.
 */
public class Policy implements Serializable {
    public String userName;

    public String image;

    public String policyNumber;

    public int userAge;

    public String userGender;
}
