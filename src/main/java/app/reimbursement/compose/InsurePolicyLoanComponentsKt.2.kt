package app.reimbursement.compose

import android.util.Log
import androidx.compose.foundation.background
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
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle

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
        showTimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            showLine = showLine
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
                    skipAndClaimButtons(
                        title1 = "Skip",
                        title2 = "Claim Now",
                        color1 = Color(0xFFFF754C),
                        color2 = Color(0xFF714FFF),
                        onSkipClick = {
                            Log.i("skip_clicked","inside_skip_taise")
                            listener.onRetry()
                        },
                        onClaimNowClick = {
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
