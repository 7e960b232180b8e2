package app.cart

/**
 * Model operations behind PackageTestsPresenter. Unlike addPackage, addTest takes no patientId.
 */
interface PackageTestsActions
{
    fun addPackage(packageId: Int, labId: Int, patientId: Int,
                          profileType: String,
                          latitude: Double, longitude: Double)

    fun addTest(testId: Int, labId: Int,
                       profileType: String,
                       latitude: Double, longitude: Double)

    fun clearTests()
    fun removeTest(amount: Int)
    fun updateTestCount(testId: Int, quantity: Int)
    fun moveTest(fromPosition: Int, toPosition: Int)
}
