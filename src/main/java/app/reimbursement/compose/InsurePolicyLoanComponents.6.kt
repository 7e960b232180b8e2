package app.reimbursement.compose

import android.util.Log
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
import theme.AppFontFamilies

// Reimbursement step: draws a status line, a bordered title block with optional
// subtitle, reason and skip/claim buttons, and a description below it.
@Composable
fun RaiseReimbursement(
    title: String, subtitle: String?, showDetails: Boolean, description: String?,
    lineColor: LineColor, middleCircle: MiddleCircle,
    showIndicator: Boolean = false, reason: String? = null,
    listener: LoaderListener,
    showDescription: Boolean
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the timeline indicator can
    // stretch to the full height of the card and description.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start
    ) {
        showTimeLineIndicator(lineColor, middleCircle, showIndicator)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp), // Spacing between timeline and card
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border comes before the padding, so the 16/12 dp inset sits inside the rounded
            // outline.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = Color(0xFF714FFF),
                        shape = RoundedCornerShape(12.dp)
                    )

                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // PROCESSING and COMPLETED steps get the dark title and UPCOMING or NONE the muted
                // grey; any other MiddleCircle value is styled like an active step.
                val titleColor = when (middleCircle) {
                    MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
                    MiddleCircle.NONE, MiddleCircle.UPCOMING -> Color(0xFF767787)
                    else -> Color(0xFF0F0B28)
                }

                // The weight follows the same split as the colour, so active steps read as
                // emphasised.
                val titleWeight = when (middleCircle) {
                    MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> FontWeight.SemiBold
                    MiddleCircle.NONE, MiddleCircle.UPCOMING -> FontWeight.Normal
                    else -> FontWeight.SemiBold
                }

                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = titleWeight,
                        fontFamily = AppFontFamilies.defaultFamily()
                    ),
                    letterSpacing = 0.02.em,
                )

                // A blank subtitle is dropped even when details are shown; the null check also
                // lets subtitle be passed as a non-null String.
                if (showDetails && !subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.defaultFamily(),
                            lineHeight = 15.sp
                        ),
                        letterSpacing = 0.03.em,
                    )
                }

                // The reason line shows only when details are on and the reason has visible text.
                if (showDetails && !reason.isNullOrBlank()) {
                    Text(
                        text = "Reason: $reason",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamilies.defaultFamily(),
                            lineHeight = 15.sp,
                        ),
                        letterSpacing = 0.03.em
                    )
                }

                // The buttons depend only on showDetails, not on whether a subtitle or reason is
                // present.
                if (showDetails) {
                    showSkipClaimButtons(
                        skipText = "Skip",
                        claimText = "Claim Now",
                        skipColor = Color(0xFFFF754C),
                        claimColor = Color(0xFF714FFF),
                        onSkipClick = { Log.i("skip_clicked","inside_skip_taise")
                            listener.onRetry()},
                        onClaimNowClick = {listener.onBack()},
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
                    )
                }
            }

            // This Text is always composed, even with an empty string, so its padding keeps the
            // gap below the card the same whether or not a description shows.
            Text(
                text = if (showDescription && !description.isNullOrEmpty()) description else "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.defaultFamily()
                )
            )
        }
    }
}
