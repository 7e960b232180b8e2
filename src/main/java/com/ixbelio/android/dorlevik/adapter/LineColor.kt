package com.ixbelio.android.dorlevik.adapter

import androidx.annotation.Keep

/**
 * Kept so R8 shrinking never strips or renames it or its two fields.
 */
@Keep
class LineColor(
    var aboveColor: LineColorType,
    var belowColor: LineColorType
)
