package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.example.labs_packages.R
import fonts.AppFontFamilies

/*
 * Timeline step for a generated report: a marker with a vertical line on the left and,
 * on the right, a card with the report text, the optional feedback UI and the
 * download and consult actions, followed by a description line.
 */
@Composable
fun ReportGenerated(
    title: String?,
    subtitle: String?,
    description: String?,
    showFeedback: Boolean,
    reportUrl: String?,
    onDownload: () -> Unit = {},
    consultNote: String?,
    onConsult: () -> Unit = {},
    orderid: String? = null,
    isConsult: Boolean
) {
    // IntrinsicSize.Min sizes the row to its content's minimum intrinsic height, so the left
    // column's fillMaxHeight gives the timeline line a bounded height that spans the card plus the
    // description below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // Timeline marker and connecting line
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_report_generated),
                contentDescription = null,
                modifier = Modifier.padding(top = 10.dp)
            )
            // The line takes whatever height is left under the marker. Padding comes before
            // background, so the 8dp gap above the line stays unpainted.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(Color.LightGray, RoundedCornerShape(10.dp))
                    .width(2.dp)
                    .fillMaxHeight()
            ) {}
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp)
        ) {
            // The border and the card shape both use 12dp corners, so the outline follows the
            // clipped card edge.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {

                    if (showFeedback) {
                        // orderid is passed through as given and may be null.
                        FeedBackUI(orderid)
                    }

                    // A null title renders as an empty string, but its padding still takes up
                    // space. The same applies to subtitle and description.
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            fontFamily = AppFontFamilies(),
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp,
                            color = Color(0xFF0F0B28),

                            )
                    )

                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            fontFamily = AppFontFamilies(),
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 10.sp,
                            lineHeight = 15.sp,
                            color = Color(0xFF767787)
                        )
                    )

                    // Download Button

                    if (reportUrl != null) {
                        // Background is painted before clip, and clip comes before clickable, so
                        // the press feedback is confined to the 12dp rounded shape. The button
                        // appears only when reportUrl is non-null. Its colour and label switch on
                        // isConsult.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp)
                                .background(
                                    color = if (isConsult) Color(0xFF714FFF) else Color(0xFFE2DFF6),
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .clip(RoundedCornerShape(12.dp))
                                .clickable {
                                    // The box stays clickable in both states, but onDownload runs
                                    // only when isConsult is true. Otherwise a tap does nothing,
                                    // and the label asks the user to consult a doctor first.
                                    if (isConsult) onDownload()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = if (isConsult) "Download Report" else "Consult Doctor to Download",
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                letterSpacing = 0.25.em,
                                style = TextStyle(
                                    fontFamily = AppFontFamilies(),
                                    fontWeight = FontWeight.W600,
                                    fontSize = 12.sp,
                                    color = Color.Black
                                )
                            )
                        }
                    }

                    // A null consultNote hides the note, both dividers and the Consult Doctor
                    // action, so onConsult cannot be reached in that case.
                    if (consultNote != null) {
                        // Divider
                        Divider(
                            color = Color(0xFFF0F3F6),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )

                        Text(
                            text = consultNote,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            letterSpacing = 0.02.em,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontFamily = AppFontFamilies(),
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 10.sp,
                                lineHeight = 15.sp,
                                color = Color(0xFF767787)
                            )
                        )

                        // Divider
                        Divider(
                            color = Color(0xFFF0F3F6),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )

                        // indication = null removes the press ripple. The interaction source is
                        // remembered so it stays the same across recompositions.
                        Text(
                            text = "Consult Doctor",
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onConsult
                                ),
                            letterSpacing = 0.02.em,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontFamily = AppFontFamilies(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                                color = Color(0xFF714FFF)
                            )
                        )
                    }
                    // This condition holds only when the card would contain just the title and
                    // subtitle. The spacer then adds 12dp under the subtitle's 8dp bottom padding,
                    // giving a 20dp gap to the card edge.
                    if(!showFeedback && consultNote == null && reportUrl == null) {
                        Spacer(modifier = Modifier.fillMaxWidth()
                            .height(12.dp))
                    }
                }
            }

            // The description sits outside the card, below it, and its height counts toward the
            // timeline line's length.
            Text(
                text = description ?: "",
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    fontFamily = AppFontFamilies(),
                    fontWeight = FontWeight.Medium,
                    fontSize = 10.sp,
                    color = Color(0xFF767787)
                )
            )
        }
    }

}
