package app.reimbursement.compose

import androidx.compose.foundation.border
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.torlavia.LoaderListener
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import fonts.AppFontFamilies

// Status card layout: a timeline indicator beside a bordered block with a title, optional
// subtitle and reason, an optional action button, and an optional description.

@Composable
fun StatusCard(
    title: String,
    subtitle: String?,
    showCTA: Boolean,
    description: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    showTopLine: Boolean = false,
    reason: String? = null,
    listener: LoaderListener,
    isCompleted: Boolean

) {
    // COMPLETED and PROCESSING titles use the dark colour, while UPCOMING and NONE are greyed out.
    // Any other MiddleCircle value falls back to the dark colour.
    val titleColor = when (middleCircle) {
        MiddleCircle.COMPLETED,
        MiddleCircle.PROCESSING -> 0xFF0F0B28
        MiddleCircle.UPCOMING,
        MiddleCircle.NONE -> 0xFF767787
        else -> 0xFF0F0B28
    }

    // This mirrors the colour choice: dark titles are SemiBold and grey titles are Medium, with
    // SemiBold as the fallback.
    val titleWeight = when (middleCircle) {
        MiddleCircle.COMPLETED,
        MiddleCircle.PROCESSING -> FontWeight.SemiBold
        MiddleCircle.UPCOMING,
        MiddleCircle.NONE -> FontWeight.Medium
        else -> FontWeight.SemiBold
    }


    // IntrinsicSize.Min gives the row a definite height, the minimum intrinsic height of its
    // content. Children that fill the height, such as the timeline indicator, then stretch to
    // match the card.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // Timeline
        showTimeLineIndicator(lineColor, middleCircle, showTopLine)

        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = Color(0xFFFF754C),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp)

            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color(titleColor),
                        fontSize = 12.sp,
                        fontFamily = AppFontFamilies.getRubikFontFamily(),
                        fontWeight = titleWeight
                    ),
                    letterSpacing = 0.02.em,
                    modifier = Modifier.fillMaxWidth()
                )

                // The subtitle appears only when the action is shown, so a non-blank subtitle
                // stays hidden if showCTA is false.
                if (!subtitle.isNullOrBlank() && showCTA) {
                    Text(
                        text = subtitle ?: "",
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontFamily = AppFontFamilies.getRubikFontFamily(),
                            lineHeight = 15.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        letterSpacing = 0.03.em,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp, top = 2.dp)
                    )
                }

                // Like the subtitle, the reason is gated by showCTA and is prefixed with "Reason:
                // ".
                if (!reason.isNullOrBlank() && showCTA) {
                    Text(
                        text = "Reason: $reason",
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontFamily = AppFontFamilies.getRubikFontFamily(),
                            lineHeight = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        ),
                        letterSpacing = 0.03.em,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp, top = 2.dp)
                    )
                }

                if (showCTA)
                    // Tapping "Apply Again" only calls listener.hideLoader().
                    SingleButton(
                        text = "Apply Again",
                        color = Color(0xFF714FFF),
                        onClick = {
                            listener.hideLoader()
                        }
                    )
            }
            // Both branches draw a Text with 8 dp top and bottom padding, so the 16 dp gap under
            // the card stays the same whether or not the step is completed. Only completed cards
            // show the description text.
            if (isCompleted) {
                // A null or empty description renders as an empty string, which keeps the spacing.
                Text(
                    text = if (description.isNullOrEmpty()) "" else description,
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontFamily = AppFontFamilies.getRubikFontFamily(),
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                )
            } else
                Text(
                    text = "",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontFamily = AppFontFamilies.getRubikFontFamily(),
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                )
        }
    }
}
