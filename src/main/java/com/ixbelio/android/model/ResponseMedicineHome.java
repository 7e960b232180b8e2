package com.ixbelio.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * listing is an ArrayList and partners is a List. Either may be null.
 */
public class ResponseMedicineHome {
    public ArrayList<Listing> listing;
    public List<Partner> partners;
    public String message;
}
