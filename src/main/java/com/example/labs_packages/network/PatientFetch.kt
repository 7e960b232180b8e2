package com.example.labs_packages.network

import com.melsania.helper.model.ResponsePatient

/**
 * The patients of a lab cart, as the booking screens load them again after each change.
 */
suspend fun fetchPatient(apiService: ApiService, cartId: Int): ResponsePatient =
    apiService.getAllPatients(cartId, "TEST")
