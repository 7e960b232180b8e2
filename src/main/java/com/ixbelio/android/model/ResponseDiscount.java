package com.ixbelio.android.model;

/**
 * Carries message, errorMessage and one DiscountResult, each of which may be null.
 */
public class ResponseDiscount {
    public String message;
    public String errorMessage;
    public DiscountResult result;
}
