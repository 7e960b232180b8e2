package com.ixbelio.android.activity

import com.ixbelio.android.model.Relative

/**
 * onRelativeUpdated also carries the list position of the edited relative.
 */
interface RelativeActionListener {
    fun onRelativeAdded(name: String, age: Int, relation: String, id: Long)
    fun onRelativeUpdated(name: String, age: Int, relation: String, id: Long, position: Int)
    fun onRelativeSelected(relative: Relative)
}
