package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

@Keep
public class FileInfo {
    public String fileName;
    public int uploadId;
    public String type;
    public String previewUrl;
    public String uploadedOn;
    /**
     * Primitive ids default to 0 when unset, never null.
     */
    public int fileId;
    public String fileUrl;
    public int prescriptionId;
    public String fileType;
}
