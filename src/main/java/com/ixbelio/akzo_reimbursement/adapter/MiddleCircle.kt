package com.ixbelio.akzo_reimbursement.adapter

import androidx.annotation.Keep

@Keep
enum class MiddleCircle {
    COMPLETED,
    PROCESSING,
    UPCOMING,
    NONE,
    GREENTICK
}
