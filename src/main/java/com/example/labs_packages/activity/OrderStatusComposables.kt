package com.example.labs_packages.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import typography.AppFontFamilies

/**
 * These lambdas live in object vals, so each is created once and the same instance is reused
 * wherever it is passed.
 */
internal object OrderStatusComposables {
    val lambda1: @Composable () -> Unit = {
        TimelineUI()
    }

    /**
     * Color takes ARGB, so the leading 0xFF makes the label fully opaque.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = "Anything else you want to tell us? (optional)",
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamilies.fontFamily()
            )
        )
    }
}
