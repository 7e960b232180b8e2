package com.example.labs_packages.activity

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import theme.appFontFamily

/**
 * Draws one timeline step: an indicator on the left and a bordered card on the right, with an
 * optional footer of actions and a service label under the card. Null line1, line2 or service show
 * as empty text, and their padding still takes space.
 */
@Composable
fun InconvenienceIsRegretted(
    line1: String?,
    line2: String?,
    service: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onEmergencyCall: () -> Unit,
    showCallBellIcon: Boolean,
    showTopLine: Boolean,
    isProcessing: Boolean,
    showCancel: Boolean,
    onCancelOrderClick: () -> Unit
) {
    // IntrinsicSize.Min makes the row exactly as tall as its tallest child, so any child that
    // fills the height spans the card plus the service label.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)
    )
    {


        // isProcessing takes priority over the middleCircle the caller passes in.
        timeLineIndicator(
            lineColor = lineColor,
            circle = if (isProcessing) MiddleCircle.PROCESSING else middleCircle,         // ASSIGN CIRCLE TYPE
            showTopLine = showTopLine
        )

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

            Card(
                modifier = Modifier.fillMaxWidth().padding(start = 9.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = Color.White,
                elevation = 2.dp
            ) {
                // The border sits on the inner column with the same 12dp radius as the card shape,
                // so the outline follows the card's rounded corners.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, Color(0xffff754c), RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = line1 ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xff0f0b28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = .02.em
                        )
                    )
                    Text(
                        text = line2 ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp),
                        lineHeight = 15.sp,
                        style = TextStyle(
                            color = Color(0xff767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    // This 12dp gap sits under line2 whether or not a footer follows, so the card
                    // keeps its bottom padding when no actions are shown.
                    Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

                    // The footer variants are exclusive. Both flags give a split two-button row;
                    // one flag gives a single full-width action; neither gives no divider and no
                    // footer. The combined case must be checked first, or the single-flag branches
                    // would catch it.
                    if (showCallBellIcon && showCancel) {
                        Divider(thickness = 1.dp, color = Color(0xfff0f3f6))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // indication = null removes the ripple on this action. The bottomStart
                            // rounding matches the card's 12dp corner on this half.
                            Row(
                                modifier = Modifier.weight(1f)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = onEmergencyCall
                                    )
                                    .clip(RoundedCornerShape(bottomStart = 12.dp)),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                Text(
                                    text = "Request Callback",
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    color = Color(0xff714fff),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = .03.em,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // vertical separator between the two actions
                            Divider(modifier = Modifier.width(1.dp).wrapContentHeight(), color = Color(0xfff0f3f6))
                            // The inner Text also handles clicks and fills the cell's width, so
                            // taps on the label reach its no-ripple handler. Both handlers call
                            // onCancelOrderClick.
                            Row(
                                modifier = Modifier.weight(1f)
                                    .clickable { onCancelOrderClick() }
                                    .clip(RoundedCornerShape(bottomEnd = 12.dp)),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // Span colors override the style's color, so "Cancel Booking"
                                // shows red and " (No Charges)" shows grey, not 0xff714fff.
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xfff25540),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                fontFamily = appFontFamily
                                            )
                                        ) {
                                            append("Cancel Booking")
                                        }
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xffa5a6bb),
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
                                    letterSpacing = .02.em,
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        color = Color(0xff714fff),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily,
                                        letterSpacing = .03.em
                                    )
                                )
                            }
                        }
                    } else if (showCallBellIcon) {
                        Divider(thickness = 1.dp, color = Color(0xfff0f3f6))
                        // padding comes after clickable, so the 12dp above and below the label is
                        // part of the tap target.
                        Text(
                            text = "Request Callback",
                            modifier = Modifier.fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onEmergencyCall
                                )
                                .padding(top = 12.dp, bottom = 12.dp),
                            letterSpacing = .02.em,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = Color(0xff714fff),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                letterSpacing = .03.em
                            )
                        )
                    } else if (showCancel) {
                        Divider(thickness = 1.dp, color = Color(0xfff0f3f6))
                        // Here padding comes before clickable, so the 12dp above and below the row
                        // falls outside the tap target. Moving padding after clickable would
                        // enlarge the tap target.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                                .clickable { onCancelOrderClick() }
                                .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xfff25540),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append("Cancel Booking")
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xffa5a6bb),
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
                                letterSpacing = .02.em,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color(0xff714fff),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = .03.em
                                )
                            )
                        }
                    }
                }
            }

            // The parent column centers this label under the card. With a null service it renders
            // empty but still adds 16dp of vertical space.
            Text(
                text = service.orEmpty(), modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xff767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}
