package com.ixbelio.android.epoxy

import androidx.lifecycle.Observer

internal class PlaceholderProgressObserver(private val holder: UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder):
    Observer<Int>{
    /**
     * Null values are skipped. A value of exactly 100 replaces the time label with "Uploaded".
     */
    override fun onChanged(integer: Int) {
        integer?.let {
            holder.progressBar.progress = it.toFloat()

            if (it == 100) {
                holder.time_textview.text = "Uploaded"
            }
        }
    }
}
