package com.ixbelio.android.activity

/**
 * Arguments are positional with opaque names, so implementers must keep the same order.
 */
interface PrescriptionListener {
    public fun onDetailsSubmitted(
        item3Clicked: Int,
        item1Clicked: List<String?>,
        item2Clicked: String?,
        item4Clicked: Int,
        s1: String?,
        b: Boolean
    )
}
