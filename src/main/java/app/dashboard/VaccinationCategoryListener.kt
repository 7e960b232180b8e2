package app.dashboard

import com.ixbelio.android.model.VaccinationCategory

/**
 * Single-method fun interface, so a lambda can serve as the listener.
 */
fun interface VaccinationCategoryListener {
    fun onCategorySelected(category: VaccinationCategory)
}
