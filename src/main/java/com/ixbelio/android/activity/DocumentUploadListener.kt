package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.ixbelio.android.Visit
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

/**
 * Handles invoice uploads and closes the progress dialog on every outcome.
 */
class DocumentUploadListener(val dialog: ProgressDialog, val activity: NewPrescriptionBlockerActivity) : JSONObjectRequestListener {

    override fun onResponse(response: JSONObject) {
        dialog.dismiss()
        // A response carrying "errorMessage" counts as a failure. The message is shown and
        // recorded as the reason.
        if (response.has("errorMessage")) {
            Toast.makeText(activity, response.getString("errorMessage"), Toast.LENGTH_LONG).show()
            activity.analyticsData.apply {
                put("reason", response.getString("errorMessage"))
                Visit.getInstance().trackEvent("Document Upload Failed", this)
            }
        } else {
            // Success lifts the invoice gate on submit, then a refetch rebuilds the screen.
            activity.uploadCompleted = true
            Visit.getInstance().trackEvent("Document Upload Completed", activity.analyticsData)
            activity.reimburseStatusPresenter.fetchReimbursementStatus(activity.statusId)
        }
    }

    /**
     * A network failure is tracked under the same event as a failure the server reports.
     */
    override fun onError(error: ANError) {
        dialog.dismiss()
        activity.analyticsData.apply {
            put("reason", error.errorDetail)
            Visit.getInstance().trackEvent("Document Upload Failed", this)
        }
        Toast.makeText(
            activity,
            "Uploading Failed, Try again Later",
            Toast.LENGTH_LONG
        ).show()
        error.errorCode
    }
}
