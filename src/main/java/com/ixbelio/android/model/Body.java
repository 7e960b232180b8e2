package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable card body; Progress, Goal and Validity must be Serializable too.
 */
public class Body implements Serializable {

    public Progress progress;
    public String topLabel;
    public String bottomLabel;
    public List<Goal> goals;
    public Validity validity;
    public float bottomLabelSize;
}
