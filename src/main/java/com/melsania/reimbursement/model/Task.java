package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

@Keep
public class Task {

    public String label;
    public int reward;
    public int currentValue;
    /**
     * Check that goal is not 0 before dividing currentValue by it.
     */
    public int goal;
    public String progressLabel;
}
