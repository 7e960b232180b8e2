package app.feedback2

import com.ixbelio.android.model.ConsultTabCard

/**
 * Implemented by whatever must react when a ConsultTabCard is selected.
 */
interface ConsultTabCardListener {
    fun onConsultTabCardSelected(card: ConsultTabCard)
}
