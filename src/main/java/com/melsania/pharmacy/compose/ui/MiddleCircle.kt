package com.melsania.pharmacy.compose.ui

import androidx.annotation.Keep

/**
 * Declaration order sets ordinal() and compareTo, so reordering the constants changes both.
 */
@Keep
enum class MiddleCircle {
    COMPLETED,
    PROCESSING,
    UPCOMING,
    NONE,
    GREENTICK,
    DELAYED,
}
