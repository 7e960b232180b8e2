package com.ixbelio.android.model;

import java.util.List;

/**
 * cities is null, not empty, when never assigned, and so is message.
 */
public class ResponseCity {

    public String message;
    public List<City> cities;
}
