package com.ixbelio.android.model

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.Unbinder

import com.facebook.shimmer.ShimmerFrameLayout
import com.ixbelio.android.R

import butterknife.internal.Utils

class `EAPWebViewCardChildEpoxyModel$DashboardWebViewCardEpoxyHolder_ViewBinding` :
    Unbinder {
    private var target: EAPWebViewCardChildEpoxyModel.DashboardWebViewCardEpoxyHolder? = null

    constructor(
        target: EAPWebViewCardChildEpoxyModel.DashboardWebViewCardEpoxyHolder,
        view: View
    ) {
        this.target = target
        target.dismiss = Utils.findRequiredViewAsType(view, R.id.dismiss, "field 'dismiss'", ImageView::class.java)
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout::class.java)
        target.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView::class.java)
        target.webViewParent = Utils.findRequiredViewAsType(view, R.id.webview_parent, "field 'webViewParent'", LinearLayout::class.java)
        target.no_internet_layout = Utils.findRequiredView(view, R.id.no_internet_layout, "field 'no_internet_layout'")
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // The holder's views are lateinit properties, so their public backing fields are cleared directly
        val holderClass = target.javaClass
        holderClass.getField("dismiss").set(target, null)
        holderClass.getField("shimmerFrameLayout").set(target, null)
        holderClass.getField("webView").set(target, null)
        holderClass.getField("webViewParent").set(target, null)
        holderClass.getField("no_internet_layout").set(target, null)
    }
}
