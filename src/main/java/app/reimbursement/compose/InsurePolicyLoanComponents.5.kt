package app.reimbursement.compose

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
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import theme.appFontFamily

// Rejected-loan card of the insurance policy loan components.
// It draws a timeline marker beside a column holding a bordered box with a title, optional details
// and a reason, followed by an optional body text below the box.
@Composable
fun LoanRejected(
    title: String,
    subtitle: String?,
    showSubtitle: Boolean,
    supportText: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    showCircle: Boolean = false,
    reason: String? = null,
    isRejected: Boolean
) {
    // NONE and UPCOMING render muted, with medium weight below. Every other state renders dark and
    // bold, so keep both `when` blocks in step.
    val titleColor = when (middleCircle) {
        MiddleCircle.NONE, MiddleCircle.UPCOMING -> Color(0xFF767787)
        else -> Color(0xFF0F0B28)
    }

    val titleWeight = when (middleCircle) {
        MiddleCircle.NONE, MiddleCircle.UPCOMING -> FontWeight.Medium
        else -> FontWeight.Bold
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        showTimeLineIndicator(lineColor, middleCircle, showCircle)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFFFF754C), RoundedCornerShape(12.dp))
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp)
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = titleWeight,
                        fontFamily = appFontFamily
                    )
                )

                if (showSubtitle && !subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
                // The reason is gated by showSubtitle, not a flag of its own. The "Reason: "
                // prefix appears only when a non-blank reason exists.
                if (showSubtitle && !reason.isNullOrBlank()) {
                    Text(
                        text = "Reason: $reason",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
            }

            // This Text is always composed, even with an empty string, so its 8dp top and bottom
            // padding stays when support text is hidden. It needs isRejected set and non-empty
            // text, but whitespace-only text still shows, unlike subtitle and reason, which skip
            // blank values.
            Text(
                text = if (isRejected && !supportText.isNullOrEmpty()) supportText else "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily
                ),
            )
        }
    }
}
