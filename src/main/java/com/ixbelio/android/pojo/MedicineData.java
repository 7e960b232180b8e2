package com.ixbelio.android.pojo;

import app.ui3.EventLogger;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prescription line parsed from a server object whose keys differ from the field names, e.g.
 * "drugName" fills medicineName.
 */
public class MedicineData implements Serializable {
    String appointmentId;
    String dosageMeal;
    String medicineName;
    String medicineQuantity;
    String medicineType;
    public Boolean newMedicineForm;
    String noOfDays;
    String noOfTimesInADay;
    String notes;
    public String prescriptionId;

    /**
     * All eight keys are required. A missing one makes getString throw, and the whole entry comes
     * back null rather than half-filled. appointmentId is not read from JSON and stays null until
     * setAppointmentId.
     */
    public static MedicineData fromJson(JSONObject jsonObject) {
        MedicineData medicineData = new MedicineData();
        try {
            medicineData.medicineName = jsonObject.getString("drugName");
            medicineData.medicineType = jsonObject.getString("drugType");
            medicineData.medicineQuantity = jsonObject.getString("dosageTablets");
            medicineData.noOfTimesInADay = jsonObject.getString("dosageFrequency");
            medicineData.noOfDays = jsonObject.getString("dosageDuration");
            medicineData.dosageMeal = jsonObject.getString("dosageMeal");
            medicineData.notes = jsonObject.getString("notes");
            medicineData.prescriptionId = jsonObject.getString("prescriptionId");
            // Parsed entries are always marked false; only a caller can set it true.
            medicineData.newMedicineForm = false;
            return medicineData;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAppointmentId() {
        return this.appointmentId;
    }

    public String getDosageMeal() {
        return this.dosageMeal;
    }

    public String getMedicineName() {
        return this.medicineName;
    }

    public String getMedicineQuantity() {
        return this.medicineQuantity;
    }

    public String getMedicineType() {
        return this.medicineType;
    }

    public Boolean getNewMedicineForm() {
        return this.newMedicineForm;
    }

    public String getNoOfDays() {
        return this.noOfDays;
    }

    public String getNoOfTimesInADay() {
        return this.noOfTimesInADay;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getPrescriptionId() {
        return this.prescriptionId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setDosageMeal(String dosageMeal) {
        this.dosageMeal = dosageMeal;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineQuantity(String medicineQuantity) {
        this.medicineQuantity = medicineQuantity;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    public void setNewMedicineForm(Boolean newMedicineForm) {
        this.newMedicineForm = newMedicineForm;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setNoOfTimesInADay(String noOfTimesInADay) {
        this.noOfTimesInADay = noOfTimesInADay;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    /**
     * jsonArray must be non-null, since length() is called on it directly. The capacity is only an
     * upper bound because bad entries are dropped.
     */
    public static ArrayList<MedicineData> fromJson(JSONArray jsonArray) {
        ArrayList<MedicineData> arrayList = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject;
            try {
                jsonObject = jsonArray.getJSONObject(i);
            } catch (Exception e) {
                e.printStackTrace();
                EventLogger.logEvent("errorChat", e.toString());
                continue;
            }
            MedicineData medicineData = fromJson(jsonObject);
            if (medicineData != null) {
                arrayList.add(medicineData);
            }
        }
        return arrayList;
    }
}
