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
import app.theme.appFontFamily
import app.ui3.RupeeFormatter
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.android.model.insurePolicyLoan.StatusTimeline

// Withdrawal-pending card: the loan summary (title, info, loan amount, tenure and rate of interest)
// beside its timeline indicator. The date line below the card is filled only when showDateTime is set.
@Composable
fun WithdrawalPending(
    card: StatusTimeline,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    isAll: Boolean = false,
    showDateTime: Boolean,
) {
    // IntrinsicSize.Min bounds the row's height to what its children need, so a child that fills
    // the maximum height, like the timeline indicator beside the card, stretches to the card's
    // height instead of receiving an unbounded constraint.
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)) {
        showTimeLineIndicator(lineColor, middleCircle, isAll)
        // The start padding separates the card from the indicator. CenterHorizontally only affects
        // the date line below, because the card fills the width.
        Column(
            Modifier.fillMaxWidth().padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border comes before the padding, so it is drawn at the card's outer edge and the
            // 12/16dp padding insets the content inside it. Swapping the two would pad outside the
            // border.
            Column(
                Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                    .padding(vertical = 12.dp, horizontal = 16.dp)
            ) {
                Column(Modifier.fillMaxWidth()) {
                    Text(
                        text = card.title,
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF0F0B28)
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text(
                        text = card.infoText,
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = Color(0xFF767787)
                        ),
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )
                    // The 12dp top padding is applied before the 1dp line is drawn, so it spaces
                    // the divider away from the info text.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    Text(
                        text = "Loan Details",
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color(0xFF714FFF)
                        ),
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
                    )
                    Row(
                        Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Loan Amount",
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color(0xFF5E6C84)
                            )
                        )
                        // When details or loanAmount is null, -1 is passed to the formatter, so
                        // what appears then depends on how RupeeFormatter handles -1.
                        Text(
                            text = RupeeFormatter.formatRupees(card.details?.loanAmount ?: -1),
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color(0xFF5E6C84)
                            )
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Tenure",
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color(0xFF5E6C84)
                            )
                        )
                        // Kotlin's toString on a null receiver returns "null", so a missing
                        // details or tenure still produces text here rather than failing. The rate
                        // of interest below behaves the same way.
                        Text(
                            text = card.details?.tenure.toString() + " months",
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color(0xFF5E6C84)
                            )
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Rate of Interest",
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color(0xFF5E6C84)
                            )
                        )
                        Text(
                            text = card.details?.rateOfInterest.toString() + "%",
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                color = Color(0xFF5E6C84)
                            )
                        )
                    }
                }
            }
            // This Text is always composed, even when it is empty, so its 8dp top and bottom
            // padding keep the gap below each card the same whether or not a date is shown. A null
            // or empty dateTime, or showDateTime being false, all give "".
            Text(
                text = if (showDateTime) card.dateTime.takeIf { !it.isNullOrEmpty() } ?: "" else "",
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFF767787)
                ),
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
            )
        }
    }
}
