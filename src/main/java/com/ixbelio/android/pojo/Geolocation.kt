package com.ixbelio.android.pojo

/**
 * The map position of a clinic in a doctor search result; the app reads none of its values.
 */
class Geolocation
