package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * The store list and errorMessage are the only fields here that may be null.
 */
@Keep
data class Partners(
 val message : String,
 val pageType : String,
 val messageDebug : String,
 val sections : List<Sections>,
 val unavailableDrugList : List<UnavailableDrug>,
 val apolloAvailableStores: List<ApolloStoreLocation>?,
 val errorMessage : String?,
 val orderId : Int,)
