package com.ixbelio.android.model;

import android.os.Bundle;

/**
 * Pairs a request code with its result bundle. The bundle reference is stored as given, so later
 * changes to that bundle show here too.
 */
public class UploadServiceResponse {

    int requestCode;
    Bundle bundle;

    public UploadServiceResponse(int requestCode, Bundle bundle) {
        this.requestCode = requestCode;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
