package com.ixbelio.android.dorlevik.adapter

import androidx.annotation.Keep

/**
 * Kept so shrinking leaves these constant names unchanged.
 */
@Keep
enum class LineColorType {
    GREY, BLUE, TRANSPARENT
}
