package app.cart

import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.ResponseLab
import com.example.labs_packages.network.ApiService
import base.BasePresenter

// Presents the view with data from the model.
class CartPresenter (
        apiService: ApiService
)
    : BasePresenter<CartView>(),CartItemListModelImpl.ViewUpdateListener {

    /**
     * Built once with this presenter as its listener, so every interactor result comes back
     * through the overrides below.
     */
    private var interactor : CartItemListModel = CartItemListModelImpl(apiService, this)
    /**
     * Only asks the interactor for recommended labs for this cart, passing from and to unchanged.
     */
    fun checkoutCart(cart : List<CartItem>, from : Int, to : Int){
        interactor.loadRecommendedLabs(cart, from, to)

    }
    fun loadCart() {
        interactor.loadCart()
    }

    fun loadCartSummary() {
        interactor.loadCartSummary()
    }
    fun removeCartItem(id : Int, isPackage : Int) {
        interactor.removeCartItem(id,isPackage)
    }

    fun refreshCartItem(id : Int, isPackage: Int) {
        interactor.refreshCartItem(id,isPackage)
    }
    /**
     * Each callback is dropped without notice while getView() returns null.
     */
    override fun showCart(responseCart: ResponseCart) {
        getView()?.onCartLoaded(responseCart)
    }

    override fun onRemoveItem(errorMessage : String, id: Int) {
        getView()?.onRemovedItem(errorMessage,id)
    }

    override fun showError(message: String) {
        getView()?.onError(message)
    }

    override fun showCartItem(cartItem: CartItem) {
        getView()?.onCartItemUpdated(cartItem)
    }

    override fun showLabDetail(responseLab: ResponseLab) {
        getView()?.onLabSelected(responseLab)
    }
}
