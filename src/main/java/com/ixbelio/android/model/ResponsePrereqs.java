package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so field changes alter the computed one. Relation is
 * Serializable, and the other referenced types must be too whenever they are set. Unset counts
 * read 0 and flags read false.
 */
public class ResponsePrereqs implements Serializable {
    public String message;
    public List<Relation> relations;
    public Filter filters;
    public List<DisclaimersAndCheckboxes> disclaimersAndCheckboxes;
    public boolean addDoctor;
    public boolean empanel;
    public boolean reimburse;
    public int cancellationFee;
    public String disclaimerMessage;
    public boolean ftCashless;
    public boolean allowSearch;
    public boolean cashless;
    public boolean canAddNewDependents;
    public boolean showVerticals;
    public int currentDependentCount;
    public boolean illnessCategory;
    public List<HealthIssue> healthIssues;
    public List<Vertical> verticals;
    public int dependentLimit;
}
