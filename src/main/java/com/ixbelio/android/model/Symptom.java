package com.ixbelio.android.model;

import java.util.List;

/**
 * Symptom with its tag strings; tags stays null unless set.
 */
public class Symptom {
    public String title;
    public String icon;
    public List<String> tags;
}
