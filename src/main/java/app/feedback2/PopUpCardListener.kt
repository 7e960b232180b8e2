package app.feedback2

import com.ixbelio.android.model.PopUpCardData

/**
 * Being a fun interface, callers can pass a lambda.
 */
fun interface PopUpCardListener {
    fun onPopUpCardAction(popUpCardData: PopUpCardData)
}
