package com.ixbelio.android.model;

/**
 * Suggestion entry; type is free text, so any branching on it depends on exact string values.
 */
public class Suggestion {
    public String id;
    public String type;
    public String label;
    public String labelInfo;
    public String icon;
    public String title;
}
