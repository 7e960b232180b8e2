package com.example.labs_packages.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import lq.AppFontFamilies

@Composable
fun TimeLineItem(
    title: String?,
    subtitle: String?,
    description: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    isCurrent: Boolean, // Shows the processing circle and the subtitle
    isActive: Boolean // Passed to the timeline indicator
) {
    // Min intrinsic height gives the row a bounded height equal to its content, so the indicator
    // can stretch alongside the card and description instead of taking an unbounded height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // The current step always shows PROCESSING, whatever middleCircle says; isLast is always
        // false from this item.
        timeLineIndicator(
            lineColor = lineColor,
            middleCircle = if (isCurrent) MiddleCircle.PROCESSING else middleCircle,
            isActive = isActive,
            isLast = false
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF5F5FF), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // A null title still renders as an empty line. The current step is styled like
                // completed ones; only non-current UPCOMING steps get the lighter weight and grey
                // color.
                Text(
                    text = title ?: "",
                    fontFamily = AppFontFamilies.Poppins(),
                    fontSize = 12.sp,
                    fontWeight = if (isCurrent) FontWeight.Medium else if (middleCircle == MiddleCircle.UPCOMING) FontWeight.Normal else FontWeight.Medium,
                    color = if (isCurrent) Color(0xFF0F0B28) else if (middleCircle == MiddleCircle.UPCOMING) Color(
                        0xFF767787
                    ) else Color(0xFF0F0B28),
                    letterSpacing = 0.02.em,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // The subtitle appears only for the current step and only when it has non-blank
                // text; the null check also smart-casts it to String.
                if (!subtitle.isNullOrBlank() && isCurrent) {

                    Text(
                        text = subtitle,
                        fontFamily = AppFontFamilies.Poppins(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF767787),
                        letterSpacing = 0.03.em,
                        lineHeight = 15.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                    )
                }
            }

            // The description sits below the tinted card, not inside it, and keeps its 8.dp
            // padding even when null or empty.
            Text(
                text = description ?: "",
                fontFamily = AppFontFamilies.Poppins(),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF767787),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
            )
        }
    }
}
