package app.reimbursement.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import app.cache.keys.AppFontFamilies
import app.torlavia.LoaderListener

/**
 * Draws one timeline step for the payment-due stage: an indicator column on the left and a
 * bordered card on the right. The amount, the reason and the pay button appear only when
 * isCurrentPosition is true.
 */
@Composable
fun EMandatePaymentDue(
    title: String?,
    txtOutstandingAmount: String?,
    subtitle: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    isCurrentPosition: Boolean = false,
    isTimeLineEnded: Boolean = false,
    reason: String? = null,
    listener: LoaderListener,
    isDueAmountPending: Boolean
) {
    // The intrinsic minimum height sizes the row to its tallest child, so the indicator can
    // stretch to match the full card height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // isTimeLineEnded is passed by position, so it must stay the third parameter of
        // showTimeLineIndicator.
        showTimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isTimeLineEnded
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(width = 1.dp, color = Color(0xFFFF754C), shape = RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // A null title still renders, as empty text, so the bordered card is always drawn.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    letterSpacing = 0.02.sp,
                    style = TextStyle(
                        color = when (middleCircle) {
                            // Active and finished steps use dark text; NONE and UPCOMING use grey.
                            // The else branch gives any other entry the dark style.
                            MiddleCircle.PROCESSING -> Color(0xFF0F0B28)
                            MiddleCircle.NONE -> Color(0xFF767787)
                            MiddleCircle.UPCOMING -> Color(0xFF767787)
                            MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
                            else -> Color(0xFF0F0B28)
                        },
                        fontSize = 12.sp,
                        fontWeight = when (middleCircle) {
                            // Weight follows the same grouping as the colour: bold for PROCESSING,
                            // COMPLETED and any other entry, normal for NONE and UPCOMING.
                            MiddleCircle.PROCESSING -> FontWeight.Bold
                            MiddleCircle.NONE -> FontWeight.Normal
                            MiddleCircle.UPCOMING -> FontWeight.Normal
                            MiddleCircle.COMPLETED -> FontWeight.Bold
                            else -> FontWeight.Bold
                        },
                        fontFamily = AppFontFamilies.get()
                    )
                )


                // Blank amounts are skipped, so whitespace-only text never adds an empty line.
                if (!txtOutstandingAmount.isNullOrBlank() && isCurrentPosition) {
                    Text(
                        text = txtOutstandingAmount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        letterSpacing = 0.03.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.get(),
                            lineHeight = 15.sp
                        )
                    )
                }

                if (!reason.isNullOrBlank() && isCurrentPosition) {
                    // The reason is shown with a fixed "Reason: " prefix, for example "Reason:
                    // Card declined".
                    Text(
                        text = "Reason: $reason",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        letterSpacing = 0.03.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamilies.get(),
                            lineHeight = 15.sp
                        )
                    )
                }

                // The divider, spacer and pay button belong only to the current step.
                if (isCurrentPosition) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFF714FFF))
                            .clickable {
                                // Tapping the button only calls listener.onClose(), with no
                                // arguments.
                                listener.onClose()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Pay Outstanding Amount",
                            modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp),
                            letterSpacing = 0.02.sp,
                            style = TextStyle(
                                color = Color(0xFFFFFFFF),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamilies.get(),
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }

            // This Text is always composed, with an empty string when hidden, so its 8dp top and
            // bottom padding is reserved in every state.
            Text(
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                        bottom = 8.dp
                    ),
                text = if (isDueAmountPending && !subtitle.isNullOrEmpty()) subtitle else "",
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.get()
                )
            )
        }
    }
}
