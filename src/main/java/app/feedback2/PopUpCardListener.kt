package app.feedback2

import com.ixbelio.android.model.PopUpCardData

/**
 * Being a fun interface, callers can pass a lambda.
 */
fun interface PopUpCardListener {
    /**
     * The card data may be null.
     */
    fun onPopUpCardAction(popUpCardData: PopUpCardData?)
}
