package com.ixbelio.android.model;

/**
 * cartItemsResult, summary and orderItems share the CartItemResult type. stage defaults to 0.
 */
public class ResponseInvoice {
    public CartSummary cartSummary;
    public String message;
    public CartItemResult cartItemsResult;
    public CartItemResult summary;
    public CartItemResult orderItems;
    public String reportUrl;
    public Lab lab;
    public int stage;
    public String note;
}
