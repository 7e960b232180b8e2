package app.cart

/**
 * Model operations behind PackageTestsPresenter: the cart, a package's details, adding a package
 * (or replacing the cart when its test type changes) and add-ons.
 */
interface PackageTestsActions
{
    fun changeCartTypeAndReplaceTest(cartId: Int, testId: Int, packageId: Int,
                          testsType: String,
                          price: Double, discount: Double)

    fun addPackageToCart(packageId: Int, cartId: Int,
                       testsType: String,
                       price: Double, discount: Double)

    fun getCart()
    fun getTestDetails(packageId: Int)
    fun addTestAddOn(testId: Int, cartId: Int)
    fun removeAddOns(cartId: Int, cartItemId: Int)
}
