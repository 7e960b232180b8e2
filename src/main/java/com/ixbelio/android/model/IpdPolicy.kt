package com.ixbelio.android.model

/**
 * benefits and serviceProviders are mutable, and copy() shares the same lists between instances.
 */
data class IpdPolicy(
    var policyUsers: List<Patient>,
    var benefits: MutableList<Benefits>,
    var serviceProviders: MutableList<ServiceProvider>,
    var insurer: Insurer
)
