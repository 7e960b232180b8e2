package com.ixbelio.akzo_reimbursement.adapter

import androidx.annotation.Keep

@Keep
enum class LineColorType {
    GREY,
    BLUE,
    TRANSPARENT
}
