package com.ixbelio.android.model;

import com.ixbelio.android.pojo.PatientPastVisitData;

import java.util.List;

public class PastVisitData {
    /**
     * These are the intended values of message. A new instance has message 0, which matches none
     * of them.
     */
    public static final int NETWORK_ISSUE = 1;
    public static final int NO_ACTION = 2;
    public static final int UPDATE_LIST = 3;

    private int message;
    private List<PatientPastVisitData> visitDataList;

    public int getMessage() {
        return message;
    }

    public List<PatientPastVisitData> getVisitDataList() {
        return visitDataList;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setVisitDataList(List<PatientPastVisitData> visitDataList) {
        this.visitDataList = visitDataList;
    }


}
