package app.listeners

import base.BasePresenter
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Partners

class ChoosePartnerPresenter(private val apiService: ApiService):BasePresenter<ChoosePartnerView>(),ChoosePartnerActivityModelImpl.ChoosePartnerListener {
    /**
     * The model keeps this presenter as its listener, so results come back through the overrides
     * below.
     */
    private val model:QuantityListener = ChoosePartnerActivityModelImpl(apiService,this)

    fun getPartner(id: Int) {
        model.getPartner(id)
    }

    fun cancelRequest() {
        // This cancels every request of the model, not just the latest one.
        model.onRefresh()
    }

    fun setPartnerForApollo(cartId: Int, partnerStoreId: Int, partnerId:Int) {
        model.setPartnerForApollo(cartId,partnerStoreId,partnerId)
    }

    override fun onError(message: String) {
        getView()?.onError(message)
    }

    override fun onSuccess() {
        getView()?.onSuccess()
    }

    override fun onPartnerFetched(partners: Partners) {
        getView()?.onPartnerFetched(partners)
    }

}
