package app.cart

import com.example.labs_packages.model.LabReponseCart
import com.example.labs_packages.network.ApiService
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LabCartModel(
    val apiService: ApiService,
    val statusListener: ReviewStatusListener
) : SlotSelectionListener {

    val TAG = LabCartModel::class.java.simpleName

    private val scope = CoroutineErrorHandler(this)

    /**
     * Loads the cart on the IO dispatcher, then calls the listener on Main. A non-success reply
     * with a null errorMessage reports nothing. Exceptions go to the CoroutineErrorHandler
     * instead.
     */
    override fun onDateSelected(cartId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val labCart = apiService.getLabCart(cartId)
            withContext(Dispatchers.Main) {
                if (labCart.message == "success") {
                    statusListener.onLabCartLoaded(labCart)
                } else {
                    labCart.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    override fun onSlotSelected(itemId: Int, cartId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val gson = JsonObject()
            gson.addProperty("cartId", cartId)
            gson.addProperty("cartItemId", itemId)
            val generalResponse = apiService.deleteCartItem(gson)
            if (generalResponse.message == "success") {
                // Reloads the cart after the deletion so the listener receives the updated
                // contents.
                onDateSelected(cartId)
            } else withContext(Dispatchers.Main) {
                generalResponse.errorMessage?.let { statusListener.onError(it) }
            }
        }
    }

    interface ReviewStatusListener {
        fun onLabCartLoaded(labReponseCart: LabReponseCart)
        fun onError(errorMessage: String)
    }

}
