package fitness.address

import com.ixbelio.android.model.fitnessProgram.Addresses

/**
 * Host callbacks for address actions. The add sheet calls onAddressSaved after both success and
 * error.
 */
interface AddressActionListener {

    fun onAddressSaved()
    fun onAddressSelected(address: Addresses)
    fun onAddressDeleted(address: Addresses)
    fun onAddressEdited(address: Addresses)
}
