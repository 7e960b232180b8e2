package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import theme.appFontFamily

/**
 * Draws one timeline step for a copay: the indicator on the left, and a card with the amount and a
 * pay action on the right. The note and subtitle appear only as text, and the card's height drives
 * the step's height.
 */
@Composable
fun PayCopay(
    amount: Int,
    note: String?,
    title: String?,
    subtitle: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    makePayment: () -> Unit,
    isCurrent: Boolean,
    isProcessing: Boolean
) {
    // The row takes its content's minimum intrinsic height, so children that fill max height, such
    // as a timeline line, stretch exactly to the card plus subtitle instead of being unbounded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // isProcessing wins over middleCircle, so a step that is processing always shows the
        // PROCESSING circle, whatever circle the caller passed.
        timeLineIndicator(lineColor, if (isProcessing) MiddleCircle.PROCESSING else middleCircle, isCurrent)
        // Starts collapsed. remember keeps it only while this call stays in composition, so it
        // resets when the step leaves composition or the activity is recreated.
        val expanded = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 9dp start padding separates the card from the timeline indicator.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 9.dp)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.02.sp
                        )
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 20.dp, end = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "Copay Payable",
                                style = TextStyle(
                                    color = Color(0xFF1F1F1F),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.03.sp
                                )
                            )
                            // The icon toggles the note shown below the card
                            Image(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    expanded.value = !expanded.value
                                }
                            )
                        }
                        // Shows the raw Int with no grouping or decimals, so 1500 renders as "₹
                        // 1500".
                        Text(
                            text = "₹ $amount",
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily,
                                letterSpacing = 0.03.sp
                            )
                        )
                    }
                    Divider(
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // Clickable comes before padding, so the padded strip is tappable too. With
                    // indication null there is no ripple. The explicit letterSpacing argument
                    // overrides the style's, so 0.02.sp applies.
                    Text(
                        text = "Make Payment",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = makePayment
                            )
                            .padding(top = 16.dp, bottom = 12.dp),
                        letterSpacing = 0.02.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.03.sp
                        )
                    )
                }

                // Inside the Box this is stacked over the card, from 8dp below its top, rather
                // than placed after it.
                if (expanded.value) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .background(Color(0xFFF4F0FF), RoundedCornerShape(12.dp)),
                        color = Color(0xFFF4F0FF),
                        elevation = 2.dp
                    ) {
                        // A null note still opens an empty padded bubble when the icon is tapped.
                        Text(
                            text = note ?: "",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            style = TextStyle(
                                color = Color(0xFF4E4E4E),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Light,
                                fontFamily = appFontFamily,
                                letterSpacing = 0.02.sp,
                                lineHeight = 15.sp
                            )
                        )
                    }
                }
            }

            // A null subtitle still renders empty text, so its 8dp top and bottom padding always
            // reserve space.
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
    }
}
