package com.example.labs_packages.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Used for getting city info
 */
@Keep
public class City implements Serializable {

    /**
     * id reads as 0 and name as null when absent.
     */
    public int id;
    public String name;
}
