package com.ixbelio.android.activity

import android.app.ProgressDialog

import com.androidnetworking.error.ANError

import com.androidnetworking.interfaces.JSONObjectRequestListener

import org.json.JSONObject

/**
 * Dismisses the dialog first. An "errorMessage" key keeps the form open with that message, and any
 * other response closes the form.
 */
class AllFilesUploadListener(
    private val dialog: ProgressDialog,
    private val activity: ReimbusmentFormActivity
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        dialog.dismiss()
        if (response.has("errorMessage")) {
            val errorMessage = response.getString("errorMessage")
            activity.showErrorToast(errorMessage)
        } else {
            activity.showSuccessToast("Submitted")
            activity.finish()
        }
    }

    /**
     * Network failure keeps the form and its picked files, so the user can submit again.
     */
    override fun onError(error: ANError) {
        dialog.dismiss()
        activity.showErrorToast("Uploading Failed, Try again Later")
        error.errorCode
    }
}
