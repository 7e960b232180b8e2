package com.ixbelio.akzo_reimbursement.epoxy

import androidx.annotation.Keep

@Keep
enum class SELECTED_TIME_TYPE {
    PAST,
    FUTURE,
    NO
}
