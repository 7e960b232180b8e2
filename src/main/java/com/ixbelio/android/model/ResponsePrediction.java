package com.ixbelio.android.model;

import com.melsania.helper.model.Prediction;

import java.util.List;

/**
 * results and suggestedLocations share the Prediction type from com.melsania.helper.model.
 */
public class ResponsePrediction {

    public List<Prediction> results;
    public String status;
    public List<Prediction> suggestedLocations;
}
