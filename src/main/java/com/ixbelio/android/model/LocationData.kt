package com.ixbelio.android.model

/**
 * The IP location lookup's answer (ApiUrls.ipLookupUrl): the public IP and where it is. The home
 * screen stores the city and coordinates and posts the whole object to ApiUrls.saveIpAddressUrl.
 */
class LocationData {
    var query: String? = null
    var country: String? = null
    var regionName: String? = null
    var city: String? = null
    var zip: String? = null
    var lat: Double? = null
    var lon: Double? = null
}
