package app.billing.callbacks

import com.ixbelio.android.vipultpa.model.ResponseVipulTpaCity
import com.ixbelio.android.vipultpa.model.ResponseVipulTpaState

/**
 * Hands the loaded states, then the cities of the chosen state, to the hospital picker.
 */
interface VipulTpaHospitalInterface {
    fun onStatesLoaded(response: ResponseVipulTpaState?)

    fun onCitiesLoaded(response: ResponseVipulTpaCity?)
}
