package com.ixbelio.android.model;

/**
 * Holds only the display name of a discount.
 */
public class DiscountInfo {
    public String discountName;
}
