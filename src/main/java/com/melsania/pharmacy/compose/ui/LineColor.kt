package com.melsania.pharmacy.compose.ui

import androidx.annotation.Keep

@Keep
class LineColor(
    var aboveColor: LineColorType,
   var belowColor: LineColorType
) {
    override fun toString(): String {
        return "aboveColor:$aboveColor, belowColor:$belowColor"
    }

}
