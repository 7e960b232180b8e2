package com.ixbelio.android.model.myPolicy

import com.ixbelio.android.model.Action
import com.ixbelio.android.model.CardDirectives

/**
 * Every field is required and non-null except claimAmount, which is nullable and defaults to null
 * when omitted.
 */
data class Card(
    val insurerLogo: String,
    val policyId: Int,
    val policyNo: String,
    val subTitle: String,
    val subtitle: String,
    val sumInsured: String,
    val terminatedAt: String,
    val themeKey: String,
    val title: String,
    val type: String,
    val cardType: String,
    val cardKey: String,
    val refresh : Boolean,
    val link: String,
    val imageUrl : String,
    val cardDirective: CardDirectives,
    val action: Action,
    val applicationId: Int,
    val claimAmount: Float? = null,
    val emails: List<String>,
    val mobile: String,
    )
