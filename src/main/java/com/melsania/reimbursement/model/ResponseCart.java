package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ResponseCart {

    public String testsType;
    public List<CartItem> cart;
    /**
     * Holds a single item alongside the cart list, and either may be null.
     */
    public CartItem cartItem;
    public int claimId;
    public String message;
    public int cartId;
    public String errorMessage;

}
