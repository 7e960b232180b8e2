package app.cart

import com.example.labs_packages.model.Packages
import com.example.labs_packages.model.ResponseCart

/**
 * onLoading shows progress and onHideProgress hides it. Errors arrive as plain strings.
 */
interface PackagesView {
    fun onLoading()

    fun onPackagesLoaded(packages: Packages)

    fun onHideProgress()

    fun onError(errorMessage: String)

    fun onCartLoaded(cart: ResponseCart)

    fun onMessage(s: String)
}
