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
import typography.AppFontFamilies
import app.torlavia.LoaderListener
import android.util.Log
import androidx.compose.ui.unit.em
import typography.appFontFamily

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
        // TimeLineIndicator.
        TimeLineIndicator(lineColor, middleCircle, isTimeLineEnded)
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


// Reimbursement card that raises a reimbursement alongside an ongoing e-mandate: a timeline
// indicator, a bordered card with title, description and optional skip / claim buttons, a
// second card with its own title and description, and a note below.
@Composable
fun RaiseReimbursementAndOngoingEMandate(
    primaryTitle: String,
    primaryDescription: String,
    showButton: Boolean = false,
    AgreementType: String? = null,
    accentColor: String? = null,
    showSecondaryDescription: Boolean = false,
    showLine: Boolean = false,
    note: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    listener: LoaderListener,
    showNote: Boolean
) {
    // COMPLETED and PROCESSING steps use the dark colour, and UPCOMING and NONE use grey. Any
    // other MiddleCircle value falls back to the dark colour.
    val textColor = when (middleCircle) {
        MiddleCircle.COMPLETED, MiddleCircle.PROCESSING -> Color(0xFF0F0B28)
        MiddleCircle.UPCOMING, MiddleCircle.NONE -> Color(0xFF767787)
        else -> Color(0xFF0F0B28)
    }
    // Uses the same grouping as textColor. Active steps are bold and pending steps are medium
    // weight, so both titles always share colour and weight.
    val fontWeight = when (middleCircle) {
        MiddleCircle.COMPLETED, MiddleCircle.PROCESSING -> FontWeight.Bold
        MiddleCircle.UPCOMING, MiddleCircle.NONE -> FontWeight.Medium
        else -> FontWeight.Bold
    }


    // Height is the children's minimum intrinsic height, so the timeline indicator gets a bounded
    // height and can match the two cards beside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        TimeLineIndicator(lineColor, middleCircle, showLine)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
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
                    style = TextStyle(
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = fontWeight,
                        fontFamily = AppFontFamilies.fontFamily(),
                        letterSpacing = 0.02.em // 2% of font size
                    ),
                )

                // The primary description is shown only together with the buttons. A non-blank
                // description is hidden when showButton is false.
                if (!(primaryDescription.isBlank()) && showButton) {
                    Text(
                        text = primaryDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp),
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFontFamilies.fontFamily(),
                            lineHeight = 15.sp,
                            letterSpacing = 0.03.em
                        ),
                    )
                }

                // Only show button row if needed
                if (showButton) {
                    // Skip logs first and then calls listener.onRetry(). Claim Now calls
                    // listener.onBack(). Both callbacks go to the same listener passed in by the
                    // caller.
                    TwoButtonsWithDivider(
                        title1 = "Skip",
                        title2 = "Claim Now",
                        color1 = Color(0xFFFF754C),
                        color2 = Color(0xFF714FFF),
                        title1OnClick = {
                            Log.i("skip_clicked","inside_skip_taise")
                            listener.onRetry()
                        },
                        title2OnClick = {
                            listener.onBack()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp)
                    )
                }

            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A filled, borderless card sets it apart from the bordered primary card above.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF5F4FF), RoundedCornerShape(12.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // A null AgreementType renders as an empty title, and the Text still takes up
                    // its line in the card.
                    Text(
                        text = AgreementType ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = fontWeight,
                            fontFamily = AppFontFamilies.fontFamily(),
                            letterSpacing = 0.02.em // 2% of font size
                        ),
                    )

                    // Shown only when accentColor holds visible text and showSecondaryDescription
                    // is set. Otherwise the card shows just the title.
                    if (!accentColor.isNullOrBlank() && showSecondaryDescription) {
                        Text(
                            text =accentColor,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            style = TextStyle(
                                color = Color(0xFF767787),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFontFamilies.fontFamily(),
                                lineHeight = 15.sp,
                                letterSpacing = 0.03.em
                            ),

                            )
                    }
                }
            }


            // When the note is hidden or empty, an empty Text is still laid out, so its 8dp top
            // and bottom padding stays and the spacing below the cards does not change.
            val displayedNote = if (showNote && !note.isNullOrEmpty()) note else ""

            Text(
                text = displayedNote ?: "",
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
        TimeLineIndicator(lineColor, middleCircle, isLast)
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
                    TwoButtonsWithDivider(
                        title1 = "Skip",
                        title2 = "Submit Again",
                        color1 = Color(0xFFFF754C),
                        color2 = Color(0xFF714FFF),
                        title1OnClick = {
                            Log.i("skip_clicked", "inside_skip_taise")
                            listener.onRetry()
                        },
                        title2OnClick = {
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
