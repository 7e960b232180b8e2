package app.network3

import com.melsania.reimbursement.network.ApiService

// Default limit and type for hospital queries

suspend fun ApiService.getHospitalListOrDefaults(
    page: Int,
    radiusKm: Int?,
    lat: Double?,
    lng: Double?,
    limit: Int = 50,
    type: String = "health-center"
): Any? = getHospitalList(
    page,
    radiusKm,
    lat,
    lng,
    limit,
    type
)

/**
 * type comes before page here, so leaving type at its default means passing page by name.
 */
suspend fun ApiService.searchHospitalsOrDefaults(
    q: String,
    radiusKm: Int?,
    lat: Double?,
    lng: Double?,
    type: String = "health-center",
    page: Int,
    limit: Int = 50
): Any? = searchHospitals(
    q,
    radiusKm,
    lat,
    lng,
    type,
    page,
    limit
)
