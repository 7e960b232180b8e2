package com.ixbelio.android.model;

import android.os.Bundle;

/**
 * Pairs a request code with its result bundle so a receiver can match the response to its request.
 * The bundle may be null.
 */
public class DownloadServiceResponse {

    int requestCode;
    Bundle bundle;

    public DownloadServiceResponse(int requestCode, Bundle bundle) {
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
