package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.ixbelio.android.Visit
import o6.e_2
import org.json.JSONObject

/**
 * Handles prescription uploads and closes the progress dialog on every outcome.
 */
class PrescriptionUploadListener(val dialog: ProgressDialog, val activity: NewPrescriptionBlockerActivity) : e_2 {

    override fun a(response: JSONObject) {
        dialog.dismiss()
        // A response carrying "errorMessage" counts as a failure and is shown to the user.
        if (response.has("errorMessage")) {
            Toast.makeText(activity, response.getString("errorMessage"), Toast.LENGTH_LONG).show()
            activity.analyticsData.apply {
                put("reason", response.getString("errorMessage"))
                Visit.getInstance().trackEvent("Document Upload Failed", this)
            }
        } else {
            // This does not set uploadCompleted, so a prescription upload never clears a mandatory
            // invoice.
            Visit.getInstance().trackEvent("Document Upload Completed", activity.analyticsData)
            activity.reimburseStatusPresenter.fetchReimbursementStatus(activity.statusId)
        }
    }

    override fun onError(error: ANError) {
        dialog.dismiss()
        activity.analyticsData.apply {
            put("reason", error.c())
            Visit.getInstance().trackEvent("Document Upload Failed", this)
        }
        Toast.makeText(
            activity,
            "Uploading Failed, Try again later",
            Toast.LENGTH_LONG
        ).show()
        error.b()
    }
}
