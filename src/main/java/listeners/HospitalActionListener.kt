package listeners

import com.melsania.reimbursement.model.Hospital

/**
 * Taps on a hospital row of the cashless hospital search.
 */
interface HospitalActionListener {
    fun onHospitalSelected(data: Hospital?)
    fun onCopyHospital(text: String)
    fun onDirectionsClicked(hospitalFullAddress: String)
    fun onOpenPdf(url: String)
    fun openUrl(url: String)
}
