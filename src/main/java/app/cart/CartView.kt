package app.cart

import com.example.labs_packages.model.AddOnResponse
import com.example.labs_packages.model.PackageAddedToCart
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.TestDetails

/**
 * Screen contract fed by PackageTestsPresenter. Warnings arrive through showMessage, and failures
 * arrive through showError.
 */
interface CartView
{
    fun showCart(responseCart: ResponseCart)
    fun showCount(count: Int)
    fun showPackageAdded(packageAddedToCart: PackageAddedToCart)
    fun showAddOns(addOnResponse: AddOnResponse)
    fun showTestDetails(testDetails: TestDetails)
    fun showMessage(message: String)
    fun showError(message: String)
}
