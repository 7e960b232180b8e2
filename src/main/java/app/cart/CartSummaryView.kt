package app.cart

import com.example.labs_packages.model.ResponseCartSummary

/**
 * Order summary screen contract. CartSummaryPresenter2 calls it only while a view is attached.
 */
interface CartSummaryView
{
    fun showCartSummary(responseCartSummary: ResponseCartSummary)
    fun showFile(fileUrl: String)
    fun setLoadingVisible(visible: Boolean)
    fun showError(errorMessage: String)
    fun showLoading2()
}
