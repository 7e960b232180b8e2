package com.ixbelio.android.activity

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import app.dialogs2.ConfirmDialog
import com.ixbelio.android.R
import com.ixbelio.android.model.ResponsePolicy
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the verify-email reply for EnterOrganisationEmailActivity.
 */
class VerifyEmailCallback(
    private val dialog: ProgressDialog,
    private val activity: EnterOrganisationEmailActivity,
) : Callback<ResponsePolicy> {

    override fun onFailure(call: Call<ResponsePolicy>, t: Throwable) {
        dialog.dismiss()

        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<ResponsePolicy>,
        response: Response<ResponsePolicy>,
    ) {
        // Dismissed first, so the progress dialog never outlives the request, whatever the
        // outcome.
        dialog.dismiss()

        if (response.isSuccessful.not()) {
            Toast.makeText(
                activity,
                "Some Error Occurred!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // isKnownEmailResponse guarantees a non-null body and message here, which makes the !!
        // below hold. Any other message falls through to the generic toast.
        if (EnterOrganisationEmailActivity.isKnownEmailResponse(response.body())) {
            val policy = response.body()!!

            when {
                policy.message.equals("emailTaken", true) -> {
                    Toast.makeText(
                        activity,
                        policy.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Finishes the email screen, so back does not return to it.
                policy.message.equals("sponsorFound", true) -> {
                    val newIntent =
                        Intent(activity, OrganizationBenefitsActivated::class.java)
                    newIntent.putExtra("imageUrl", policy.sponsorImage)
                    activity.startActivity(newIntent)
                    activity.finish()
                }
                // The email screen stays open under the web view.
                policy.message.equals("ssoAuthentication", true) -> {
                    val intent = Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("WEB_VIEW", policy.ssoLoginUrl)
                        putExtra("HIDE_SHARE", "true")
                        putExtra("NAV_COLOR", R.color.primary)
                        putExtra("fullScreen", false)
                    }
                    activity.startActivity(intent)
                }
                policy.message.equals("emailNotFound", true) -> {
                    val confirmDialog = ConfirmDialog()
                    confirmDialog.show(
                        activity.supportFragmentManager,
                        ConfirmDialog.TAG
                    )
                }
                policy.message.equals("serverError", true) -> {
                    Toast.makeText(
                        activity,
                        policy.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        } else {
            Toast.makeText(
                activity,
                "Some Error occurred!",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
