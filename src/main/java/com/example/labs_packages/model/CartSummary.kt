package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Only centerVisitAddress and centerVisitTime have defaults, both null, so callers may omit them.
 * The var fields can change after construction.
 */
@Keep
data class CartSummary (
     val address: String,
     val addressId: Int,
     val centerAddresses: String,
     val collectionDate: String,
     val isCenterVisit: Boolean,
     val patient: String,
     val patientId: Int,
     val sampleCollectionCard: SampleCollectionCard?,
     var centerVisitAddress: String? = null,
     val slotDetails: String,
     val slotId: Int,
     val testsType: String,
     var centerVisitTime: String? = null,
     var addressProofRequired: Boolean,
     var reportAvailable: Boolean,
     var dynamicDisclaimer: MutableList<String>?
)
