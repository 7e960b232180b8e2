package com.ixbelio.android.model;

/**
 * The int ids default to 0 when unset, so 0 cannot be told apart from a missing id.
 */
public class FileInfo {
    public String fileUrl;
    public String previewUrl;
    public String fileName;
    public String uploadedOn;
    public String type;
    public int fileId;
    public String fileType;
    public int uploadId;
    public int prescriptionId;
}
