package com.melsania.pharmacy.activity

import android.content.Context
import android.content.Intent

import com.melsania.helper.activity.FullWebviewActivity
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.mvp.ReviewMedicineActivity
import com.example.labs_packages.activity.UploadPrescriptionActivity

import app.prefs.SessionManagerImpl

import res.AnimIds

internal fun openLabsWebView(context: Context) {

    val sessionManager = SessionManagerImpl.getInstance(context) as SessionManagerImpl
    val helpUrl = sessionManager.helpUrl
    // substring(3) drops the first three characters. A null token throws NullPointerException, and
    // one shorter than three characters throws StringIndexOutOfBoundsException.
    val authkey = sessionManager.authToken!!.substring(3)
    val encodedUrl = "?type=labs&token=" + authkey.trim().toString()
    // The query is appended to helpUrl as is, for example helpUrl + "?type=labs&token=abc".
    val url = "$helpUrl$encodedUrl"
    val openFullWebView = Intent(context, FullWebviewActivity::class.java)
    openFullWebView.putExtra("WEB_VIEW", url)
    openFullWebView.putExtra("HIDE_SHARE", "true")
    openFullWebView.putExtra("NAV_COLOR", "#8852CC")
    context.startActivity(openFullWebView)
}

/**
 * Builds exactly the same intent as openLabsWebView, so any change to one must be made to the
 * other as well.
 */
internal fun openLabsWebViewAlt(context: Context) {

    val sessionManager = SessionManagerImpl.getInstance(context) as SessionManagerImpl
    val helpUrl = sessionManager.helpUrl
    val authkey = sessionManager.authToken!!.substring(3)
    val encodedUrl = "?type=labs&token=" + authkey.trim().toString()
    val url = "$helpUrl$encodedUrl"
    val openFullWebView = Intent(context, FullWebviewActivity::class.java)
    openFullWebView.putExtra("WEB_VIEW", url)
    openFullWebView.putExtra("HIDE_SHARE", "true")
    openFullWebView.putExtra("NAV_COLOR", "#8852CC")
    context.startActivity(openFullWebView)
}


internal fun openReviewMedicine(context: Context, status: Int) {
    val openReviewActivity = ReviewMedicineActivity.createIntent(context, status)
    context.startActivity(openReviewActivity)
}

internal fun openUploadPrescription(context: Context) {
    context.startActivity(Intent(context, UploadPrescriptionActivity::class.java))
    // Must be called right after startActivity for the transition to apply to this launch.
    ScreenUtils.getActivity(context).overridePendingTransition(AnimIds.enter, AnimIds.exit)
}
