package com.melsania.helper.room

import com.melsania.helper.model.Config
import results.FetchResult

/**
 * A null config skips the listener entirely, and the function returns null.
 */
suspend fun configFromDbDelivery(config : Config?, listener : RoomInstance.ConfigListener) : Unit? = config?.let { listener.onConfigFetched(it, FetchResult.SUCCESS) }
