package com.ixbelio.android.model;

import java.util.List;

/**
 * result is null when never set, which is distinct from an empty list.
 */
public class ResponseDoctorResult {
    public String message;
    public List<DoctorResult> result;
}
