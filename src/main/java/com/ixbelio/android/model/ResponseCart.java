package com.ixbelio.android.model;

import java.util.List;

/**
 * calories and testsType are Strings. cartId and claimId default to 0 when unset.
 */
public class ResponseCart {
    public int cartId;
    public String message;
    public List<CartItem> cart;
    public String errorMessage;
    public int claimId;
    public CartItem cartItem;
    public String calories;
    public String testsType;
}
