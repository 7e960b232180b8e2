package app.listeners

import com.melsania.pharmacy.pojo.Partners

/**
 * ChoosePartnerPresenter forwards each ChoosePartnerListener callback to these methods one for
 * one.
 */
interface ChoosePartnerView {
    fun onError(error:String)
    fun onSuccess()
    fun onPartnerFetched(partners: Partners)
}
