package com.example.labs_packages.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import fonts.AppFontFamilies

// Cancelled-order step of the order status time line: indicator on the left,
// highlighted card with title and optional subtitle, then an optional description.
@Composable
fun OrderCancelled(
    text: String?,
    subtitle: String? = null,
    description: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle
) {
    // IntrinsicSize.Min gives the row a height equal to its tallest child's minimum intrinsic
    // height, so the indicator gets a bounded height matching the card plus description.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        timeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isBottomPartFill = false,
            isDrawDot = true
        )

        // End alignment only affects the description, since it is the one child not filling the
        // width; it sits at the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            // A null title likewise becomes an empty string, so the card is drawn even without a
            // title.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFFFF3EF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)

            ) {
                // Title
                Text(
                    text = text ?: "",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontFamily = AppFontFamilies.fontFamily(),
                        fontWeight = FontWeight.Bold
                    ),
                    letterSpacing = 0.02.em,
                    modifier = Modifier.fillMaxWidth()
                )

                // A null or blank subtitle skips this Text entirely, so its 2dp top gap is not
                // added either.
                if (subtitle != null && subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontFamily = AppFontFamilies.fontFamily(),
                            fontWeight = FontWeight.Normal,
                            lineHeight = 15.sp
                        ),
                        letterSpacing = 0.03.em,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                    )
                }
            }
            // This Text is always composed: a null description becomes an empty string, and its
            // 8dp top and bottom padding still applies.
            Text(
                text = description ?: "",
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontFamily = AppFontFamilies.fontFamily(),
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
            )
        }
    }
}
