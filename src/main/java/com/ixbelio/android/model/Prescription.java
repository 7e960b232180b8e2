package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because this is Serializable, the lists and Drug values it holds must be serializable too, or
 * writing the object fails.
 */
public class Prescription implements Serializable {
    public String date;
    public String uploadedBy;
    public String vertical;
    public String type;
    public String fileType;
    public String fileUrl;
    public String previewUrl;
    public String profileImg;
    public int pharmacyPrescriptionId;
    public String url;
    public int fileId;
    public String doctorId;
    public String doctorName;
    public String createdAt;
    public String prescriptionUrl;
    public String diagnosis;
    public List<Drug> drugs;
    public List<String> labs;
    public List<String> advices;
    public int prescriptionId;
}
