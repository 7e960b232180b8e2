package com.ixbelio.android.model;

import java.io.Serializable;

public class FilterType implements Serializable{
    /**
     * min and max default to 0 when unset; nothing here checks that min is at most max.
     */
    public int max;
    public int min;
    public String sortAsc;
    public String sortDesc;
    public String type;
    public boolean selected;

}
