package listeners

import com.example.labs_packages.model.Card

/**
 * Taps on the labs dashboard cards (orders, requests, digitisations, prescription upload).
 */
interface CardListener {
    fun onCardClicked(card: Card)
    fun onPlaceOrderClicked(card: Card)
    fun onMakePaymentClicked(card: Card)
    fun onConsultDoctorClicked(card: Card)
    fun onRequestCallbackClicked(card: Card)
    fun onQuestionConfirmed(orderId: Int)
    fun onQuestionNotYet(orderId: Int)
    fun onDigitisationClick(card: Card)
    fun onRequestCallback(card: Card)
    fun onReuploadPrescription()
    fun onUploadPrescriptionClicked()
}
