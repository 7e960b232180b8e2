package com.ixbelio.android.model;

import java.util.List;

/**
 * purchases holds ProductsItem entries, the same type as ResponseProduct.data.
 */
public class ResponsePurchase {
    public List<ProductsItem> purchases;
}
