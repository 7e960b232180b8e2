package com.ixbelio.android.model;

public class Procedure {

    public int procedureId;

    public String title;

    public String maxCapDisplay;

    public int maxCap;

    /**
     * These required and mandatory flags are stored as ints rather than booleans.
     */
    public int merRequired;

    public int invoiceRequired;

    public int prescriptionRequired;

    public int labInvoiceMandatory;

    public int medicineInvoiceMandatory;

    public String note;
}
