package com.ixbelio.android.model;

/**
 * Pairs a status string with discount details. Either may be null.
 */
public class DiscountResult {
    public DiscountInfo discountInfo;
    public String status;
}
