package com.ixbelio.android.model;

import java.util.List;

/**
 * files holds Strings, not FileInfo. prescriptionReceivedOn is an unparsed String.
 */
public class ResponseLabDigitization {
    public String message;
    public String status;
    public List<String> files;
    public String prescriptionReceivedOn;
}
