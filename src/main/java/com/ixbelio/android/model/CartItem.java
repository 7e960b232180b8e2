package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable cart line with an item id, a name and a lab id.
 */
public class CartItem implements Serializable {

    public int cartItemId;
    public String name;
    public int labId;
}
