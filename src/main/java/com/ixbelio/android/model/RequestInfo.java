package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * files is an ArrayList that stays null when not assigned, so callers must check it.
 */
public class RequestInfo {
    public ArrayList<FileInfo> files;
    public CartSummary cartSummary;
}
