package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder with no view fields. Its bindView always throws AbstractMethodError.
 */
class DownloadLabReportEpoxyModel$DownloadLabReportEpoxyHolder extends EpoxyHolder {
    DownloadLabReportEpoxyModel$DownloadLabReportEpoxyHolder() {
    }

    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
