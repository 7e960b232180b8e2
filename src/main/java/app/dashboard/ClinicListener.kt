package app.dashboard

import com.ixbelio.android.model.ClinicData

/**
 * Callbacks for selecting a clinic, booking a clinic and running a search query.
 */
interface ClinicListener
{
    fun onClinicSelected(clinic:ClinicData)
    fun onClinicBooked(clinic:ClinicData)
    fun onClinicSearch(query:String)
}
