package com.ixbelio.android.model;

/**
 * Metadata for one uploaded file; every field is a string.
 */
public class Attachment {

    public String uploadedOn;
    public String fileType;
    public String fileUrl;
    public String fileName;
}
