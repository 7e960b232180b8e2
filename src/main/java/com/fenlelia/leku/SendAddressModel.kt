package com.fenlelia.leku

/** A place typed by hand: its name, address and pin code as entered. */
data class SendAddressModel(val placeName: String, val address: String, val pinCode: String)
