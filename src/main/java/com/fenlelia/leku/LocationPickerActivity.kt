package com.fenlelia.leku

/**
 * The string keys in this file are a contract with whoever reads them. Changing a value breaks
 * readers that still use the old string.
 */
private const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000
private const val LOCATION_KEY = "location_key"
private const val LAST_LOCATION_QUERY = "last_location_query"
private const val PLACES_API_KEY = "places_api_key"
private const val GEOLOC_API_KEY = "geoloc_api_key"

private const val OPTIONS_HIDE_STREET = "street"
private const val OPTIONS_HIDE_CITY = "city"
private const val OPTIONS_HIDE_ZIPCODE = "zipcode"
private const val PADDING_GOOGLE_LOGO_TOP_RIGHT = 24F
/**
 * In map zoom levels, 18 is much closer than WIDER_ZOOM's 6.
 */
private const val DEFAULT_ZOOM = 18
private const val WIDER_ZOOM = 6
/**
 * These public keys are visible outside the file. Their exact string values must stay stable.
 */
const val ENABLE_GOOGLE_TIME_ZONE = "enable_google_time_zone"
const val MAP_STYLE = "map_style"
const val ENABLE_LOCATION_PERMISSION_REQUEST = "enable_location_permission_request"
const val BACK_PRESSED_RETURN_OK = "back_pressed_return_ok"
const val CANT_FIND_LOCATION = "cant_find_location_text"
const val ENABLE_VOICE_SEARCH = "enable_voice_search"
const val SEARCH_BAR_HIDDEN = "search_view_hidden"
const val UNNAMED_ROAD_VISIBILITY = "unnamed_road_visibility"
const val LEKU_POI = "leku_poi"
const val ZIPCODE = "zipcode"
const val ADDRESS = "address"
const val LOCATION_ADDRESS = "location_address"
const val POIS_LIST = "pois_list"
const val TIME_ZONE_ID = "time_zone_id"
const val TIME_ZONE_DISPLAY_NAME = "time_zone_display_name"
const val LATITUDE = "latitude"
const val LONGITUDE = "longitude"
const val PLACE_ID = "place_id"
const val LAYOUTS_TO_HIDE = "layouts_to_hide"
/**
 * Both prefixes include the separator and trailing space, so they match only that exact text.
 */
private const val UNNAMED_ROAD_WITH_COMMA = "Unnamed Road, "
private const val UNNAMED_ROAD_WITH_HYPHEN = "Unnamed Road - "

const val WITH_LEGACY_LAYOUT = "with_legacy_layout"
const val SEARCH_ZONE = "search_zone"
const val SEARCH_ZONE_RECT = "search_zone_rect"
const val SEARCH_ZONE_DEFAULT_LOCALE = "search_zone_default_locale"
const val TRANSITION_BUNDLE = "transition_bundle"
/**
 * Unlike the snake_case keys above, these values are camelCase or single words and must be matched
 * exactly.
 */
const val SELECTED_PLACE_NAME = "placeName"
const val SELECTED_CITY = "selectedCity"
const val SELECTED_LOCALITY = "locality"
const val SELECTED_DISTRICT = "selectedDistrict"
const val SELECTED_STATE = "selectedState"
