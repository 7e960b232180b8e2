package com.ixbelio.android.model;

import java.util.List;

/**
 * goals holds one Goal and ftInfo is a String. Any field may be null.
 */
public class ResponseTemplate {
    public String message;
    public List<Template> result;
    public Goal goals;
    public String ftInfo;
    public FitnessData fitnessData;
}
