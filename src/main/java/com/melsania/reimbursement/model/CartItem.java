package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable, so any field added here must also be serializable.
 */
@Keep
public class CartItem implements Serializable {
    public String name;
    public int cartItemId;
    public int labId;
}
