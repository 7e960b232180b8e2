package com.melsania.pharmacy.network

import com.google.gson.JsonObject
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import com.melsania.pharmacy.pojo.AddEditAddressResponse
import com.melsania.pharmacy.pojo.Addresse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * All routes sit under labs-v2; patient add and edit share the Patient body and ResponsePatient
 * reply.
 */
interface LabsApiService {

    @POST("labs-v2/patients")
    suspend fun addPatient(@Body patient : Patient): ResponsePatient

    @POST("labs-v2/patients/edit")
    suspend fun updatePatient(@Body patient : Patient): ResponsePatient

    /**
     * Removal takes a raw JsonObject instead of a Patient.
     */
    @POST("labs-v2/patients/remove")
    suspend fun removePatient(@Body content : JsonObject): ResponsePatient
    @GET("labs-v2/patients")
    suspend fun getAllPatients(): ResponsePatient

    @POST("labs-v2/address")
    suspend fun addNewAddress(@Body addresse: Addresse): AddEditAddressResponse

    @POST("labs-v2/address/edit")
    suspend fun updateAddress(@Body addresse: Addresse): AddEditAddressResponse
}
