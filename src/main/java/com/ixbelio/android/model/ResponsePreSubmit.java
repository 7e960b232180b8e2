package com.ixbelio.android.model;

import java.util.List;

/**
 * requestId defaults to 0 when unset, and files may be null.
 */
public class ResponsePreSubmit {
    public String message;
    public CartSummary cartSummary;
    public List<FileInfo> files;
    public int requestId;
    public String info;
}
