package com.ixbelio.android.pojo;

import java.io.Serializable;

/**
 * Serializable, so any field added must also be serializable.
 */
public class QTherapist implements Serializable {
    private String mDoctorId, mFirstName, mLastName, mType;
    private String writeup, degrees, charges, city;

    /**
     * The argument order differs from the field declaration order. charges and city are not set
     * here, so getCharges and getCity return null.
     */
    public QTherapist(String mFirstName, String mLastName, String mType, String mDoctorId, String degrees, String writeup) {
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
        this.mType = mType;
        this.mDoctorId = mDoctorId;
        this.degrees = degrees;
        this.writeup = writeup;
    }

    public String getCharges() {
        return charges;
    }

    public String getCity() {
        return city;
    }

    public String getDegrees() {
        return degrees;
    }

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getType() {
        return mType;
    }

    public String getWriteup() {
        return writeup;
    }
}
