package app.reimbursement.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import theme.appFontFamily

// Timeline step for e-mandate and payment processing: the timeline indicator on the left,
// a card with the title, subtitle, reason and footnote texts, and a description below it.
@Composable
fun EMandateAndPaymentProcessing(
    title: String?,
    subtitle: String?,
    description: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    showSubtitleDivider: Boolean,
    showLine: Boolean = false,
    reason: String? = null,
    showReasonSection: Boolean = false,
    extraText: String? = null,
    footnote: String? = null,
    showSubtitle: Boolean,
    showDescription: Boolean,
) {
    // IntrinsicSize.Min sets the row height to its tallest child's minimum height, so a child that
    // fills the max height, such as a timeline line, stretches to the card plus description
    // instead of growing unbounded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        TimelineIndicator(lineColor, middleCircle, showLine)

        // End alignment affects the description Text below, which does not fill the width, so it
        // sits against the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF5F4FF), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // This flag shows extraText and footnote, not the reason parameter; reason is
                // rendered further down and depends on showSubtitle instead.
                if (showReasonSection) {
                    // A null extraText still produces an empty line of text, so the section keeps
                    // its height.
                    Text(
                        text = extraText ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = when (middleCircle) {
                                // Completed and processing steps use the dark, heavier style, and
                                // upcoming or none use grey; the title below repeats this mapping,
                                // so change both together.
                                MiddleCircle.COMPLETED, MiddleCircle.PROCESSING -> Color(0xFF0F0B28) // dark
                                MiddleCircle.UPCOMING, MiddleCircle.NONE -> Color(0xFF767787) // grey
                                else -> Color(0xFF0F0B28)
                            },
                            fontSize = 12.sp,
                            fontWeight = when (middleCircle) {
                                MiddleCircle.COMPLETED, MiddleCircle.PROCESSING -> FontWeight.SemiBold
                                MiddleCircle.UPCOMING, MiddleCircle.NONE -> FontWeight.Medium
                                else -> FontWeight.SemiBold
                            },
                            fontFamily = appFontFamily
                        )
                    )
                    // The footnote depends on showSubtitleDivider rather than showSubtitle, so it
                    // can appear even when the subtitle is hidden.
                    if (!footnote.isNullOrBlank() && showSubtitleDivider) {
                        Text(
                            text = footnote,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            letterSpacing = 0.03.sp,
                            style = TextStyle(
                                color = Color(0xFF767787),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily,
                                lineHeight = 15.sp
                            )
                        )
                    }
                    // Divider only when the reason section is shown
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                }

                // The title is always composed, and null becomes an empty line, so the card never
                // collapses to padding only.
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.sp,
                    style = TextStyle(
                        color = when (middleCircle) {
                            MiddleCircle.COMPLETED, MiddleCircle.PROCESSING -> Color(0xFF0F0B28) // dark
                            MiddleCircle.UPCOMING, MiddleCircle.NONE -> Color(0xFF767787) // grey
                            else -> Color(0xFF0F0B28)
                        },
                        fontSize = 12.sp,
                        fontWeight = when (middleCircle) {
                            MiddleCircle.COMPLETED, MiddleCircle.PROCESSING -> FontWeight.SemiBold
                            MiddleCircle.UPCOMING, MiddleCircle.NONE -> FontWeight.Medium
                            else -> FontWeight.SemiBold
                        },
                        fontFamily = appFontFamily
                    )
                )

                // The null check also lets subtitle smart-cast to a non-null String for the Text
                // call.
                if (!subtitle.isNullOrBlank() && showSubtitle) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        letterSpacing = 0.03.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
                // Reason is prefixed with "Reason: " and shares the showSubtitle flag, so hiding
                // the subtitle also hides the reason.
                if (!reason.isNullOrBlank() && showSubtitle) {
                    Text(
                        text = "Reason: $reason",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        letterSpacing = 0.03.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
            }

            // This Text is composed even when hidden, so its 8dp top and bottom padding and one
            // empty line keep the gap between steps constant; a blank but non-empty description is
            // still shown.
            Text(
                text = if (showDescription && !description.isNullOrEmpty()) description else "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}
