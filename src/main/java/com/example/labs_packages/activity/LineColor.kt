package com.example.labs_packages.activity

import androidx.annotation.Keep

@Keep
class LineColor(var aboveColor: LineColorType, var belowColor: LineColorType)
