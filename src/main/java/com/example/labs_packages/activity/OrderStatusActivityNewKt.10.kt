package com.example.labs_packages.activity

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fonts.appFontFamily

// Partner confirmation step of the order timeline: a timeline marker next to a bordered card
// with a title, a subtitle and an optional cancel-booking action, followed by an optional note.
@Composable
fun PartnerConfirmation(
    title: String?,
    subtitle: String?,
    note: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onCancelOrderClick: () -> Unit,
    showCancel: Boolean
) {
    // IntrinsicSize.Min bounds the row to its content's minimum intrinsic height, so the timeline
    // marker gets a finite height that matches the card column beside it.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)) {

        timeLineIndicator(lineColor = lineColor, middleCircle = middleCircle, showTop = false)

        // The 9.dp start padding is the gap between the timeline marker and the card.
        Column(
            Modifier.fillMaxWidth().padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border uses the same 12.dp radius as the card shape, so the outline follows the
            // rounded corners.
            Card(
                modifier = Modifier.fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                // Title and subtitle
                Column {
                    // A null title becomes an empty string. Its padding is still laid out, so the
                    // card keeps its height.
                    Text(
                        text = title ?: "",
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    )

                    // A null subtitle renders as empty text and still takes its 12.dp bottom
                    // padding.
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        lineHeight = 15.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )

                    // Show Cancel option only if needed
                    if (showCancel) {
                        // The divider is drawn only together with the cancel row, so a card
                        // without the cancel action has no trailing separator.
                        Divider(Modifier, color = Color(0xFFF0F3F6), thickness = 1.dp)
                        // The padding comes before clickable, so the 16.dp strips above and below
                        // are not tappable. The clip comes after clickable, so it does not bound
                        // the ripple.
                        Row(
                            Modifier.fillMaxWidth()
                                .padding(vertical = 16.dp)
                                .clickable(onClick = onCancelOrderClick)
                                .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Both spans together cover every appended character, so the
                            // 0xFF714FFF color in the TextStyle never shows. The explicit
                            // letterSpacing of 0.02.sp takes precedence over the 0.03.sp in the
                            // style.
                            Text(
                                text = buildAnnotatedString {
                                    // Both spans use the same size and weight and differ only in
                                    // color.
                                    withStyle(
                                        style = SpanStyle(
                                            color = Color(0xFFF25540),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append("Cancel Booking")
                                    }
                                    withStyle(
                                        style = SpanStyle(
                                            color = Color(0xFFA5A6BB),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append(" (No Charges)")
                                    }
                                },
                                modifier = Modifier.fillMaxWidth().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onCancelOrderClick
                                ),
                                letterSpacing = 0.02.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color(0xFF714FFF),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.03.sp
                                )
                            )
                        }
                    }
                }
            }

            // Optional note below the card
            Text(
                text = note ?: "",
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
