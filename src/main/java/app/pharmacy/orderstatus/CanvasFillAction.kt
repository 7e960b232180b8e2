package app.pharmacy.orderstatus

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * drawCircle defaults centre it and fit the canvas's smaller side.
 */
val canvasFillAction: DrawScope.() -> Unit = { drawCircle(color = Color.Black) }
