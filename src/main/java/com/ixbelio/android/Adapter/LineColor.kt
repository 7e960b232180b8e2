package com.ixbelio.android.Adapter

import androidx.annotation.Keep

@Keep
class LineColor {
    var aboveColor: LineColorType
    var belowColor: LineColorType

    constructor(aboveColor: LineColorType, belowColor: LineColorType) {
        this.aboveColor = aboveColor
        this.belowColor = belowColor
    }
}
