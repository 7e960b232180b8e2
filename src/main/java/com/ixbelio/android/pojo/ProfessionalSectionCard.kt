package com.ixbelio.android.pojo

/**
 * Every field is non-null with no default; equals and hashCode compare all fourteen.
 */
data class ProfessionalSectionCard(
    val cardKey : String,
    val cardType : String,
    val iconUrl: String,
    val imageUrl: String,
    val offline: Boolean,
    val online: Boolean,
    val refresh: Boolean,
    val title: String,
    val verticalId : Int,
    val verticalLabel: String,
    val verticalName: String,
    val verticalImageUrl: String,
    val horizontalImageUrl: String,
    val subCategorization : Boolean
)
