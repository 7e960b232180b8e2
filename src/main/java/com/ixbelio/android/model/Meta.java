package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable holder for a single caption string.
 */
public class Meta implements Serializable {

    public String caption;
}
