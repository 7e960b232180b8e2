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

// Lab order update section: a timeline marker beside a card with the order details,
// the list of changes and a cancel action, followed by a footer line.
@Composable
fun LabOrderUpdate(
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    headline: String?,
    detail1: String?,
    detail2: String?,
    footer: String? = null,
    changeList: List<Triple<String, String, ChangeType>>,
    isActive: Boolean,
    isProcessing: Boolean,
    onCancelOrderClick: () -> Unit

) {
    // IntrinsicSize.Min gives the Row a bounded height taken from its children, so the marker can
    // match the height of the card plus footer.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min), // ensures Row height wraps content
        verticalAlignment = Alignment.Top

    ) {
        // isProcessing takes precedence over middleCircle, so a processing order always shows the
        // PROCESSING marker. isLast is always false here, so this section never draws as the last
        // step.
        timeLineIndicator(
            lineColor = lineColor,
            circle = if (isProcessing) MiddleCircle.PROCESSING else middleCircle,
            isActive = isActive,
            isLast = false
        )

        Column (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            Card (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 9.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = Color.White,
                elevation = 2.dp
            ) {
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                ) {
                    // Null headline and details render as empty Text. Their padding still takes
                    // space, so the card layout keeps the same spacing.
                    Text(headline?:"", modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), style = TextStyle(color = Color(0xFF0F0B28), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily(), letterSpacing = 0.02.sp))
                    Text(detail1?:"", modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp), lineHeight = 15.sp, style = TextStyle(color = Color(0xFF767787), fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily()))
                    Text(detail2?:"", modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp), lineHeight = 15.sp, style = TextStyle(color = Color(0xFF0F0B28), fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily()))

                    Spacer(modifier = Modifier.padding(top = 12.dp))

                    // An empty changeList draws no rows, and the Divider then sits straight under
                    // the 12.dp spacer.
                    for ((name, value, type) in changeList) {
                        ItemList(name, value, type)
                    }
                    Divider(
                        modifier = Modifier,
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // Both this Row and the Text inside it call onCancelOrderClick. The full-width
                    // Text takes taps on the label without a ripple, so the Row's ripple only
                    // shows in the 5.dp padding strips.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .clickable(onClick = onCancelOrderClick)
                            .clip(RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Each span sets its own colour, so the red and grey span colours win over
                        // the colour in style. The letterSpacing argument (0.02.sp) wins over the
                        // 0.03.sp in style.
                        Text(
                            buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color(0xFFF25540), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily())) {
                                    append("Cancel Booking")
                                }
                                withStyle(style = SpanStyle(color = Color(0xFFA5A6BB), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily())) {
                                    append(" (No Charges)")
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onCancelOrderClick
                                ),
                            letterSpacing = 0.02.sp,
                            textAlign = TextAlign.Center,
                            style = TextStyle(color = Color(0xFF714FFF), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily(), letterSpacing = 0.03.sp)
                        )
                    }
                }
            }
            // A null footer still leaves 16.dp of vertical space under the card.
            Text(text = footer ?: "", modifier = Modifier.padding(top = 8.dp, bottom = 8.dp), style = TextStyle(color = Color(0xFF767787), fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily()))
        }
    }

}
