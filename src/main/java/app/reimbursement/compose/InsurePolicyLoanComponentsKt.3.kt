package app.reimbursement.compose

import android.util.Log
import androidx.compose.foundation.border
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
import app.theme.appFontFamily
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle

/**
 * Timeline row for a rejected reimbursement step. showDetails controls the subtitle, reason and
 * buttons inside the card, and showMessage controls the note below it.
 */
@Composable
internal fun ReimbursementRejected(title: String, subtitle: String?, showDetails: Boolean, message: String?, lineColor: LineColor, middleCircle: MiddleCircle, isLast: Boolean = false, reason: String? = null, listener: LoaderListener, showMessage: Boolean) {
    // The IntrinsicSize.Min height makes the row as tall as the card column, so the timeline
    // indicator can stretch to fill the whole row.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
    ) {
        // The indicator is placed first so it sits to the left of the card. isLast is passed
        // through for the final step.
        showTimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isLast = isLast
        )
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Bordered card holding the title, details and action buttons
            Column(
                Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    title,
                    Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = when (middleCircle) {
                            // Active and completed steps use dark text; NONE and UPCOMING steps
                            // are greyed. Any other value falls back to the dark colour.
                            MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
                            MiddleCircle.NONE, MiddleCircle.UPCOMING -> Color(0xFF767787)
                            else -> Color(0xFF0F0B28)
                        },
                        fontSize = 12.sp,
                        fontWeight = when (middleCircle) {
                            // The weight follows the same grouping as the colour: bold for active
                            // or done steps, medium for pending ones.
                            MiddleCircle.PROCESSING,
                            MiddleCircle.COMPLETED -> FontWeight.Bold

                            MiddleCircle.NONE, MiddleCircle.UPCOMING -> FontWeight.Medium
                            else -> FontWeight.Bold
                        },
                        fontFamily = appFontFamily,
                    ),
                )

                // Only shown when details are on. A null or whitespace-only subtitle is skipped.
                if (!subtitle.isNullOrBlank() && showDetails) {
                    Text(
                        subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp,
                        ),
                    )
                }
                // A null or blank reason shows no "Reason:" line, even when details are on.
                if (!reason.isNullOrBlank() && showDetails) {
                    Text(
                        "Reason: $reason",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp,
                        ),
                    )
                }

                // Both button actions go to the listener, so the caller decides what happens on
                // tap.
                if (showDetails) {
                    skipAndSubmitButtons(
                        skipText = "Skip",
                        submitText = "Submit Again",
                        skipColor = Color(0xFFFF754C),
                        submitColor = Color(0xFF714FFF),
                        onSkip = {
                            Log.i("skip_clicked", "inside_skip_taise")
                            listener.onRetry()
                        },
                        onSubmit = {
                            listener.onSubmit()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp)
                    )
                }
            }

            // This Text is always added, even with an empty string, so the space below the card
            // stays the same. A message made only of spaces is still shown.
            Text(
                if (showMessage && !message.isNullOrEmpty()) message else "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                ),
            )
        }
    }
}
