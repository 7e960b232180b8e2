package com.ixbelio.android.model.dental

/**
 * actionType is a plain string, so nothing here limits which values accompany the action.
 */
data class CardDirective(val action: Action, val actionType: String)
