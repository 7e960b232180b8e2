package app.dashboard

import com.ixbelio.android.model.dental.DentalDoctor

/**
 * Callbacks for selecting a dental doctor and for booking one.
 */
interface DentalDoctorListener
{
    fun onDoctorSelected(doctor: DentalDoctor)
    fun onDoctorBooked(doctor: DentalDoctor)
}
