package com.fenlelia.leku

/** Takes the place the user typed into the "can't find my address" sheet. */
interface SendCurrentAddressListener {
    fun sendCurrentLocationListener(model: SendAddressModel)
}
