package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so changing the fields alters the computed one.
 */
public class Relation implements Serializable {
    public int relationId;
    public String title;
    public String icon;
    public String gender;
}
