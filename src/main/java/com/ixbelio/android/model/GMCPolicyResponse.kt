package com.ixbelio.android.model

import com.ixbelio.android.model.myPolicy.Benefit

/**
 * nbfcCards is the only field with a default, so callers may omit it and it becomes null.
 * ecardMessage and ecardMissingUrl are typed Any and carry no declared structure.
 */
data class GMCPolicyResponse(
    val basicDetails: BasicDetails,
    val benefits: List<Benefit>,
    val cards: List<HelpCard>,
    val ecardMessage: List<Any>,
    val ecardMissingUrl: Any,
    val ecardPresent: Boolean,
    val hospitalCard: HospitalCard?,
    val insurer: InsurerX,
    val message: String,
    val policyUsers: List<PolicyUser>,
    val serviceProviders: List<ServiceProviderX>,
    val type: String,
    val errorMessage:String?,
    val nbfcCards:List<NBFCCards>?=null,
    val mwCards:List<MwCard>
)
