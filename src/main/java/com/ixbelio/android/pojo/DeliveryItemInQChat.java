package com.ixbelio.android.pojo;

/**
 * Public mutable fields. Price and count are kept as unparsed strings.
 */
public class DeliveryItemInQChat {

    public String drugName;
    public String drugPrice;
    public String countOfItems;


    public DeliveryItemInQChat(String drugName, String drugPrice, String countOfItems) {
        this.drugName = drugName;
        this.drugPrice = drugPrice;
        this.countOfItems = countOfItems;
    }
}
