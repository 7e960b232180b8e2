package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixbelio.android.Visit
import org.json.JSONObject

/**
 * Handles prescription uploads and closes the progress dialog on every outcome. From the
 * reimbursement form an "errorMessage" key keeps the form open with that message, and any other
 * response closes the form.
 */
class PrescriptionUploadListener private constructor(
    val dialog: ProgressDialog,
    private val blocker: NewPrescriptionBlockerActivity?,
    private val form: ReimbusmentFormActivity?
) : JSONObjectRequestListener {

    constructor(dialog: ProgressDialog, activity: NewPrescriptionBlockerActivity) : this(dialog, activity, null)

    constructor(dialog: ProgressDialog, activity: ReimbusmentFormActivity) : this(dialog, null, activity)

    val activity: NewPrescriptionBlockerActivity
        get() = blocker!!

    override fun onResponse(response: JSONObject) {
        dialog.dismiss()
        if (form != null) {
            if (response.has("errorMessage")) {
                val errorMessage = response.getString("errorMessage")
                form.showErrorToast(errorMessage)
            } else {
                form.showSuccessToast("Submitted")
                form.finish()
            }
            return
        }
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

    /**
     * From the reimbursement form, a network failure keeps the form and its picked files, so the
     * user can submit again.
     */
    override fun onError(error: ANError) {
        dialog.dismiss()
        if (form != null) {
            form.showErrorToast("Uploading Failed, Try again Later")
            error.errorCode
            return
        }
        activity.analyticsData.apply {
            put("reason", error.errorDetail)
            Visit.getInstance().trackEvent("Document Upload Failed", this)
        }
        Toast.makeText(
            activity,
            "Uploading Failed, Try again later",
            Toast.LENGTH_LONG
        ).show()
        error.errorCode
    }
}
