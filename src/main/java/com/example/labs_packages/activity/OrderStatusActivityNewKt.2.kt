package com.example.labs_packages.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import typography.appFontFamily

/**
 * Draws one timeline step: the indicator on the left, and on the right a card with the title, one
 * line per item and a "Place order" action, followed by a subtitle.
 */
@Composable
fun CartCreated(
    title: String?,
    items: List<String?>?,
    subtitle: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onPlaceOrderClick: () -> Unit,
    isCompleted: Boolean,
    isProcessing: Boolean
) {
    // IntrinsicSize.Min bounds the row to its tallest child's minimum height, so a child that
    // fills its height matches the right column. Otherwise that height would be unbounded. When
    // isProcessing is true, the PROCESSING circle replaces the middleCircle that was passed in.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {

        /*----------- Left Timeline Start ----------------*/
        timeLineIndicator(
            lineColor = lineColor,
            middleCircle = if (isProcessing) MiddleCircle.PROCESSING else middleCircle,
            isCompleted = isCompleted
        )
        /*----------- Left Timeline END ------------------*/

        /*----------- Right Side Start ----------------*/
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The border uses the same 12dp radius as the card shape, so the outline follows the
            // rounded corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 11.dp),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )

                    // A null or empty list renders nothing here, but both dividers stay, so their
                    // 12dp paddings still leave a 24dp gap.
                    if (items != null) {
                        for (index in items.indices) {
                            val item = items[index]
                            Text(
                                text = item ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                letterSpacing = 0.03.sp,
                                style = TextStyle(
                                    color = Color(0xFF767787),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                    }

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // Padding comes before clickable, so only the label itself responds to taps,
                    // not the 16dp around it. Setting indication to null suppresses the press
                    // ripple. The remembered interaction source persists across recompositions.
                    Text(
                        text = "Place order",
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onPlaceOrderClick
                            ),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }

            // A null subtitle becomes empty text, which still reserves its line plus 8dp above and
            // below.
            Text(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            )
        }
        /*----------- Right Side End ----------------*/
    }
}

/**
 * The caller's modifier comes first in the chain, so it wraps the margin, the tinted background
 * and the inner padding.
 */
@Composable
fun Disclaimer(modifier: Modifier = Modifier, disclaimerTextView: String) {

    // The background sits between two paddings: 20dp of margin outside the tinted shape and 10/8dp
    // inside it. Alpha 0x1E is 30/255, about 12% opacity.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .background(Color(0x1EFF865C), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {

        Text(
            text = "Disclaimer :",
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.03.sp
            )
        )

        Text(
            text = disclaimerTextView,
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.03.sp,
                lineHeight = 15.sp
            )
        )

    }
}
