package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

@Keep
public class BloodSugarLog {
    public String date;
    public int value;
    public String type;
}
