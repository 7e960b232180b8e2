package app.sheets

import com.melsania.pharmacy.pojo.Addresse

/**
 * Receives an address after it has been saved.
 */
interface AddressSaveListener {
    fun onAddressSaved(address: Addresse)
}
