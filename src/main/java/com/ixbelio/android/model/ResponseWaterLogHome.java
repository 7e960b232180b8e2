package com.ixbelio.android.model;

/**
 * data holds one WaterLogHome and is null when never set.
 */
public class ResponseWaterLogHome {

    public WaterLogHome data;
    public String message;

}
