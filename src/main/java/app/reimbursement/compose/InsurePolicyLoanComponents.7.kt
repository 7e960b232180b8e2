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
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.torlavia.LoaderListener
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import app.reimbursement.compose.AppFontFamilies

/**
 * Draws one timeline step: the indicator on the left and two bordered cards on the right. Every
 * user action is reported only through the listener.
 */
@Composable
public fun RaiseReimbursementAndEMandatePaymentDue(
    primaryTitle: String,
    primaryDescription: String,
    showPrimaryDescription: Boolean = false,
    secondaryText: String? = null,
    tertiaryText: String? = null,
    showAction: Boolean = false,
    isIndicatorActive: Boolean = false,
    footerText: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    listener: LoaderListener,
    showFooter: Boolean
) {

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which gives each
    // child a bounded height it can fill. This lets the indicator stretch alongside the cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        showTimeLineIndicator(
            lineColor,
            middleCircle,
            isIndicatorActive
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = primaryTitle,
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = when (middleCircle) {
                            // The PROCESSING and COMPLETED states render as active, and NONE and
                            // UPCOMING render greyed. The else branch gives any other MiddleCircle
                            // value the active styling.
                            MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
                            MiddleCircle.NONE, MiddleCircle.UPCOMING -> Color(0xFF767787)
                            else -> Color(0xFF0F0B28)
                        },
                        fontSize = 12.sp,
                        fontWeight = when (middleCircle) {
                            // The font weight follows the same state split as the colour above, so
                            // change both together.
                            MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> FontWeight.SemiBold
                            MiddleCircle.NONE, MiddleCircle.UPCOMING -> FontWeight.Medium
                            else -> FontWeight.SemiBold
                        },
                        fontFamily = AppFontFamilies.fontFamily()
                    )
                )
                // The description needs both the flag and non-blank text. A blank description with
                // the flag set still shows the buttons below.
                if (!primaryDescription.isBlank() && showPrimaryDescription) {
                    Text(
                        text = primaryDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamilies.fontFamily(),
                            lineHeight = 15.sp
                        )
                    )
                }
                // The buttons depend only on showPrimaryDescription, not on whether the
                // description text is shown.
                if (showPrimaryDescription) {
                    showSkipAndClaimButtons(
                        "Skip",
                        "Claim Now",
                        Color(0xFFFF754C),
                        Color(0xFF714FFF),
                        {
                            // Skip reports through onRetry, while Claim Now reports through
                            // onBack.
                            Log.i("skip_clicked", "inside_skip_taise")
                            listener.onRetry()
                        },
                        { listener.onBack() },
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalAlignment = Alignment.End
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFFFF754C), RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // A null secondaryText renders as empty text, but the orange card and its
                    // border are still drawn.
                    Text(
                        text = secondaryText ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = when (middleCircle) {
                                MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
                                MiddleCircle.NONE, MiddleCircle.UPCOMING -> Color(0xFF767787)
                                else -> Color(0xFF0F0B28)
                            },
                            fontSize = 12.sp,
                            fontWeight = when (middleCircle) {
                                MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> FontWeight.SemiBold
                                MiddleCircle.NONE, MiddleCircle.UPCOMING -> FontWeight.Medium
                                else -> FontWeight.SemiBold
                            },
                            fontFamily = AppFontFamilies.fontFamily()
                        )
                    )
                    // isNullOrBlank smart-casts tertiaryText to non-null String inside this
                    // branch, which is why it can be passed straight to Text.
                    if (!tertiaryText.isNullOrBlank() && showAction) {
                        Text(
                            text = tertiaryText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            letterSpacing = 0.03.em,
                            style = TextStyle(
                                color = Color(0xFF767787),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFontFamilies.fontFamily(),
                                lineHeight = 15.sp
                            )
                        )
                    }
                    // The divider and the close button follow showAction alone, even when the
                    // tertiary text is hidden because it is blank.
                    if (showAction) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            color = Color(0xFFF0F3F6),
                            thickness = 1.dp
                        )
                        Button(
                            onClick = { listener.onClose() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 4.dp, top = 16.dp, end = 4.dp, bottom = 4.dp),
                            shape = RoundedCornerShape(12.dp),
                            content = {}
                        )
                    }
                }
                // This Text is always composed, so its 8.dp top and bottom padding stays in the
                // layout even when the footer is hidden. A footer that is hidden, null or empty
                // all become "".
                Text(
                    text = if (showFooter && !footerText.isNullOrEmpty()) {
                        footerText
                    } else {
                        ""
                    },
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamilies.fontFamily()
                    )
                )
            }
        }
    }
}
