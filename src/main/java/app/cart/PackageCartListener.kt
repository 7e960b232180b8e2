package app.cart

import com.example.labs_packages.model.AddOnResponse
import com.example.labs_packages.model.PackageAddedToCart
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.TestDetails

/**
 * Receives package cart results. Errors and warnings arrive through separate calls, and
 * onCountChanged carries only the new count.
 */
interface PackageCartListener {
    fun onError(message : String)
    fun onCartUpdated(responseCart : ResponseCart)
    fun onWarning(message: String)
    fun onPackageAdded(packageAddedToCart: PackageAddedToCart)
    fun onAddOnAdded(addOnResponse: AddOnResponse)
    fun onCountChanged(count: Int)
    fun onTestDetails(testDetails: TestDetails)
}
