package com.example.labs_packages.activity

/**
 * Callbacks a presenter drives to update a package screen.
 */
interface PackageView
{
    fun setLoading(b: Boolean)
    fun showResponse(response: OrderRequestData)
    fun showError(message: String)
    fun cancel()
    fun showMessage(s: String)
    fun setButtonEnabled(b: Boolean)
}
