package com.ixbelio.akzo_reimbursement.adapter

import androidx.annotation.Keep

@Keep
class LineColor (
    var aboveColor: LineColorType,
    var belowColor: LineColorType
)
