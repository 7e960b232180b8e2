package com.ixbelio.android.pojo

/**
 * Holds a single non-null address, so equality compares that string alone.
 */
data class Contact(
    val address: String
) {
}
