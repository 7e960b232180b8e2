package app.cart

import base.BasePresenter
import com.example.labs_packages.model.AddOnResponse
import com.example.labs_packages.model.PackageAddedToCart
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.TestDetails
import com.example.labs_packages.network.ApiService

/**
 * Passes itself to TestDetailsModelImpl as the listener, so model results return through the
 * overrides below. Each override uses a safe call, so results are dropped once the view detaches.
 */
class PackageTestsPresenter(apiService: ApiService): BasePresenter<CartView>(), PackageCartListener {

    private val model: PackageTestsActions = TestDetailsModelImpl(apiService, this)

    fun removeTest(amount: Int)
    {
        model.getTestDetails(amount)
    }

    fun moveTest(fromPosition: Int, toPosition: Int) {
        model.removeAddOns(toPosition, fromPosition)
    }

    /**
     * testsType is forwarded as the model's testsType.
     */
    fun addTest(testId: Int, labId: Int,
                        testsType: String,
                        latitude: Double, longitude: Double)
    {
        model.addPackageToCart(testId, labId, testsType, latitude, longitude);
    }

    fun updateTestCount(testId: Int, count: Int)
    {
        model.addTestAddOn(testId, count);
    }

    fun addPackage(packageId: Int, labId: Int, patientId: Int, testsType: String, latitude: Double, longitude: Double)
    {
        model.changeCartTypeAndReplaceTest(packageId, labId, patientId, testsType, latitude, longitude)
    }

    fun clearTests()
    {
        model.getCart()
    }

    override fun onCartUpdated(responseCart: ResponseCart)
    {
        view?.showCart(responseCart)
    }

    /**
     * The new test count goes to showCount unchanged.
     */
    override fun onCountChanged(testCount: Int)
    {
        view?.showCount(testCount)
    }

    override fun onTestDetails(testDetails: TestDetails)
    {
        view?.showTestDetails(testDetails)
    }

    override fun onPackageAdded(packageAddedToCart: PackageAddedToCart)
    {
        view?.showPackageAdded(packageAddedToCart)
    }

    override fun onAddOnAdded(addOnResponse: AddOnResponse)
    {
        view?.showAddOns(addOnResponse)
    }

    override fun onError(message: String)
    {
        view?.showError(message)
    }

    /**
     * Warnings go to showMessage, which keeps them apart from the failures sent to showError.
     */
    override fun onWarning(message: String)
    {
        view?.showMessage(message)
    }

}
