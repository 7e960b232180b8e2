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
    : BasePresenter<CartView2>(),LabTestSearchModelImpl.StatusListener {

    /**
     * Built once with this presenter as its listener, so every interactor result comes back
     * through the overrides below.
     */
    private var interactor : CartListener = LabTestSearchModelImpl(apiService, this)
    /**
     * Only asks the interactor for recommended labs for this cart, passing from and to unchanged.
     */
    fun checkoutCart(cart : List<CartItem>, from : Int, to : Int){
        interactor.onItemsLoaded(cart, from, to)

    }
    fun loadCart() {
        interactor.onClear()
    }

    fun loadCartSummary() {
        interactor.onCartEmpty()
    }
    fun removeCartItem(id : Int, isPackage : Int) {
        interactor.onQuantityChanged(id,isPackage)
    }

    fun refreshCartItem(id : Int, isPackage: Int) {
        interactor.onItemRemoved(id,isPackage)
    }
    /**
     * Each callback is dropped without notice while getView() returns null.
     */
    override fun showCart(responseCart: ResponseCart?) {
        getView()?.onCartLoaded(responseCart!!)
    }

    override fun showTestTypeChangeWarning(errorMessage : String, id: Int) {
        getView()?.onItemUpdated(errorMessage,id)
    }

    override fun showError(message: String) {
        getView()?.onError(message)
    }

    override fun onCartItemAdded(cartItem: CartItem?) {
        getView()?.onCartItemAdded(cartItem!!)
    }

    override fun showCommonlyBookedTests(responseLab: ResponseLab?) {
        getView()?.onLabLoaded(responseLab!!)
    }
}
