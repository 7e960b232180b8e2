package com.ixbelio.android.model

/**
 * Three mutable flags with no defaults; each must be passed explicitly.
 */
data class MedicineConfig(
    var allowAddPatients: Boolean,
    var allowEditPatients: Boolean,
    var allowDeletePatients: Boolean
)
