package com.example.labs_packages.model;

import androidx.annotation.Keep;

@Keep
public class LabPackages {
    public int packageId;
    public String packageName;
    public String packageLink;
    public String packageImage;
    /**
     * createLead is an int flag, not a boolean, and reads 0 when absent.
     */
    public int createLead;
}
