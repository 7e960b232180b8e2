package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so field changes alter the computed one.
 */
public class RewardCard implements Serializable {
    public String type;
    public String label;
    public String labelBanner;
}
