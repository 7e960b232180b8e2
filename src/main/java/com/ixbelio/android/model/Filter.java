package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Both lists stay null until assigned; serializing needs the list instances and FilterType to be
 * serializable too.
 */
public class Filter implements Serializable {
    public List<FilterType> OFFLINE;
    public List<FilterType> ONLINE;

}
