package com.ixbelio.android.model;

/**
 * Unlike most models here it is not Serializable, so it cannot be passed as a Serializable extra
 * as it stands.
 */
public class HealthData {

    public String name;
    public String value1;
    public String measuredOn;
}
