package com.ixbelio.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A category of the rewards store: its label and the products listed under it. */
public class CategoriesItem {
    @SerializedName("label")
    private String label;
    @SerializedName("products")
    private List<ProductsItem> products;

    public String getLabel() {
        return label;
    }

    public List<ProductsItem> getProducts() {
        return products;
    }
}
