package com.ixbelio.android.activity

/**
 * Reports the chosen item's text together with its position.
 */
interface SelectionListener {
    fun onSelected(text: String, position: Int)
}
