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
import typography.AppFontFamilies
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.ui.res.painterResource
import typography.appFontFamily
import app.ui3.RupeeFormatter
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.ParentCard
import androidx.compose.ui.text.style.TextAlign
import android.util.Log
import androidx.compose.material.Button
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import com.ixbelio.android.model.insurePolicyLoan.StatusTimeline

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
        TimeLineIndicator(lineColor, middleCircle, showTopLine)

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
                        title1 = "Apply Again",
                        title1Color = Color(0xFF714FFF),
                        title1OnClick = {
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


/**
 * Part of the insure-policy-loan compose components: the application details
 * card, showing a status header with the card's title, the patient, request,
 * disease, hospital and date details, the amount, and the action buttons
 * that fit the card's type.
 */
@Composable
fun ApplicationDetails(data: ParentCard, listener: LoaderListener) {
    // These type groups must stay in step with backgroundColor and statusIcon below, so that each
    // status keeps one color and one icon. Any type not listed falls through to the blue default.
    // That includes "ongoingEMandate-raiseReimbursement", which still gets buttons at the end of
    // the card.
    val borderColor = when (data.type) {
        "ongoingEMandate", "reimbursementProcessing-ongoingEMandate", "disbursementPending" -> Color(0xFF714FFF)
        "reimbursementRejected", "applicationClosed", "eMandateSkipped", "loanRejected", "raiseReimbursement" -> Color(0xFFFF754C)
        "loanClosure" -> Color(0xFF1BB964)
        else -> Color(0xFF3F8CFF)
    }
    // The border uses the same 12.dp rounded shape as the card's own shape. If one radius changes
    // without the other, the outline and the card's clipped corners will not line up.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(1.dp, borderColor, RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Light fill for the header row, keyed on the same groups as borderColor. It is
            // applied before padding, so the tint covers the padded area as well.
            val backgroundColor = when (data.type) {
                "ongoingEMandate", "reimbursementProcessing-ongoingEMandate", "disbursementPending" -> Color(0xFFF5F4FF)
                "reimbursementRejected", "applicationClosed", "eMandateSkipped", "loanRejected", "raiseReimbursement" -> Color(0xFFFCEAEA)
                "loanClosure" -> Color(0xFFE9F7EF)
                else -> Color(0xFFEAF3FF)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // "disbursementProcessing", "reimbursementProcessing" and "paymentProcessing" map
                // to the same drawable as the else branch. Because they are listed by name, a
                // change to the default icon will not reach them.
                val statusIcon = when (data.type) {
                    "disbursementPending" -> painterResource(id = R.drawable.ic_disbursal_pending_nbfc)
                    "disbursementProcessing", "reimbursementProcessing", "paymentProcessing" ->
                        painterResource(id = R.drawable.ic_disbursal_processing_mw)
                    "ongoingEMandate", "reimbursementProcessing-ongoingEMandate" ->
                        painterResource(id = R.drawable.ic_ongoin_emandate)
                    "reimbursementRejected", "applicationClosed", "eMandateSkipped", "loanRejected", "raiseReimbursement" ->
                        painterResource(id = R.drawable.ic_emandate_skipped)
                    "loanClosure" -> painterResource(id = R.drawable.ic_loan_success)
                    else -> painterResource(id = R.drawable.ic_disbursal_processing_mw)
                }
                // contentDescription is null on every icon in this card, so screen readers skip
                // them. The label text beside each icon carries the meaning.
                Image(
                    painter = statusIcon,
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    Text(
                        text = data.title,
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            // This 1.dp line separates the tinted status header from the untinted detail rows.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )
            // The first detail row takes 20.dp of top padding to clear the divider. Later rows use
            // 8.dp so that they read as one list.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_patient_nbfc),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = "Patient",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = data.patientName,
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_mw_status_req_id),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = "Request ID",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    // A string template turns a null value into the text "null". If requestId can
                    // be null, that word is what the user sees, and the same holds for the detail
                    // values below.
                    Text(
                        text = "${data.requestId}",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_mw_status_disease),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = "Disease & Treatment Fever",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = "${data.diseaseTypeAndTreatment}",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_mw_hospital_building),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = "Hospital",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = "${data.hospital}",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_mw_status_hosp_date),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = "Hospitalization Date",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = "${data.hospitalizationDate}",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_mw_status_cal),
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(
                        text = "Date of Discharge",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = "${data.dateOfDischarge}",
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            // Only this last detail row has bottom padding. It gives the card its bottom spacing
            // when no buttons follow, and the two-button layouts add their own 16.dp of vertical
            // padding beyond it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp)
            ) {
                // The icon here and amountLabel below switch on the same two types, so change them
                // together or the icon and the wording will disagree.
                // "reimbursementProcessing-ongoingEMandate" is not in this list, so it shows the
                // rupee icon and "Loan Amount" even though its header is styled like an e-mandate.
                val amountIcon = when (data.type) {
                    "ongoingEMandate", "eMandateSkipped" -> painterResource(id = R.drawable.ic_amount_emandate)
                    else -> painterResource(id = R.drawable.ic_mw_status_rs)
                }
                Image(
                    painter = amountIcon,
                    contentDescription = null
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    // Only these two types call the amount an e-mandate amount. Every other type,
                    // including unknown ones, labels the same loanAmount as a loan amount.
                    val amountLabel = when (data.type) {
                        "ongoingEMandate", "eMandateSkipped" -> "E-Mandate Amount"
                        else -> "Loan Amount"
                    }
                    Text(
                        text = amountLabel,
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontWeight = FontWeight.Normal,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily
                        )
                    )
                    // If loanAmount holds a floating value, toInt() cuts the fraction toward zero
                    // before RupeeFormatter sees it. For example, 2500.75 is shown as 2500.
                    val amountValue = RupeeFormatter.formatRupees(data.loanAmount.toInt())
                    Text(
                        text = amountValue,
                        modifier = Modifier.fillMaxWidth(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontWeight = FontWeight.Medium,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            // The action area depends only on data.type, matched as an exact string. Types not
            // listed here, such as "loanClosure" or "reimbursementProcessing-ongoingEMandate", get
            // no buttons, and the card ends at the amount row. Only "disbursementPending" goes
            // through listener and passes the whole card. Every other button calls a callback in
            // this package and ignores data.
            when (data.type) {
                "reimbursementRejected" -> TwoButtonsWithDivider("Skip",
                    "Submit Again",
                    Color(0xFFFF754C),
                    Color(0xFF714FFF),
                    app.reimbursement.compose.SkipCallback(listener),
                    app.reimbursement.compose.SixthActionCallback(listener),
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                "applicationClosed" -> SingleButton("Apply Again",
                    Color(0xFF714FFF),
                    app.reimbursement.compose.SecondActionCallback(listener)
                )
                "eMandateSkipped" -> TwoButtonsWithDivider("Pay Full Amount",
                    "Pay Outstanding",
                    Color(0xFF714FFF),
                    Color(0xFFFF754C),
                    app.reimbursement.compose.FourthActionCallback(listener),
                    app.reimbursement.compose.FifthActionCallback(listener),
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                "ongoingEMandate" -> SingleButton("Pay Full Amount",
                    Color(0xFF714FFF),
                    app.reimbursement.compose.FirstActionCallback(listener)
                )
                "disbursementPending" -> SingleButton("Request Withdrawal",
                    Color(0xFF714FFF),
                    app.reimbursement.compose.LoanAmountCallback(listener, data)
                )
                "raiseReimbursement", "ongoingEMandate-raiseReimbursement" -> TwoButtonsWithDivider("Skip",
                    "Claim Now",
                    Color(0xFFFF754C),
                    Color(0xFF714FFF),
                    app.reimbursement.compose.SkipClickCallback(listener),
                    app.reimbursement.compose.ThirdActionCallback(listener),
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                else -> {}
            }
        }
    }
}


/**
 * This emits a Row and then a Card with no wrapping layout, so the caller's container decides how
 * the two stack. It should be called inside a Column.
 */
@Composable
fun BankingDetails(amount:Float, accountNo : String, ifscCode :String, type : String, title : String){
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 20.dp, top = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The match is exact and case-sensitive. Any other type, including "Hospital" or an empty
        // string, gets the patient icon.
        Image(painter = if(type == "hospital"){
            painterResource(id = R.drawable.ic_hosp_building)
        }else{
            painterResource(id = R.drawable.ic_beneficiary_patient)
        }, contentDescription = null)

        Column(modifier = Modifier.padding(start = 10.dp)) {
            Text(text = title,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            )
        }

    }

    // The border uses the same 12dp shape as the card so the outline follows the rounded corners.
    // Padding comes before border, so the 20dp margins stay outside the outline.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 20.dp, top = 9.dp, end = 20.dp)
        .border(1.dp, color = Color(0xFFE3E3E3), RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp)

    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(text = "Amount Credited",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                ))
            // Float.toInt() drops the fraction toward zero, so 1499.75 shows as 1499. Values
            // beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, and NaN becomes 0.
            Text(text = RupeeFormatter.formatRupees(amount.toInt()),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                ))

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(text = "Account No" ,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        ))
                    Text(text = accountNo,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        ))
                }

                // The 50dp gap is fixed and neither column has a weight, so a long account number
                // pushes the IFSC column to the right.
                Column(modifier = Modifier.padding(start = 50.dp, end = 20.dp)) {
                    Text(text = "IFSC Code",
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        ))

                    Text(text = ifscCode,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        ))
                }
            }

        }

    }
}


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
        TimeLineIndicator(lineColor, middleCircle, showLine)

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
        TimeLineIndicator(lineColor, middleCircle, showCircle)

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
        TimeLineIndicator(lineColor, middleCircle, showIndicator)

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
                    TwoButtonsWithDivider(
                        title1 = "Skip",
                        title2 = "Claim Now",
                        color1 = Color(0xFFFF754C),
                        color2 = Color(0xFF714FFF),
                        title1OnClick = { Log.i("skip_clicked","inside_skip_taise")
                            listener.onRetry()},
                        title2OnClick = {listener.onBack()},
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
        TimeLineIndicator(lineColor, middleCircle, isIndicatorActive)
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
                    TwoButtonsWithDivider(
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


// Reimbursement rejected / ongoing e-mandate card with its optional secondary texts,
// skip and submit actions and footer.
@Composable
fun ReimbursementRejectedAndOngoingEMandate(
    primaryTitle: String,
    primaryDescription: String,
    showDescription: Boolean = false,
    secondaryTitle: String? = null,
    secondaryDescription: String? = null,
    showSecondaryDescription: Boolean = false,
    showLine: Boolean = false,
    footer: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    listener: LoaderListener,
    showFooter: Boolean
) {

    // For RejectOngoing it will always show timeline

    val primaryTitleTextColor: Color
    // Both vals are assigned exactly once in every when branch, so any new branch must set both or
    // the code will not compile.
    val primaryTitleFontWeight: FontWeight

    when(middleCircle){
        MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> {
            primaryTitleTextColor = Color(0xFF0F0B28)
            primaryTitleFontWeight = FontWeight.Bold
        }
        MiddleCircle.NONE, MiddleCircle.UPCOMING -> {
            primaryTitleTextColor = Color(0xFF767787)
            primaryTitleFontWeight = FontWeight.Medium
        }
        else -> {
            primaryTitleTextColor = Color(0xFF0F0B28)
            primaryTitleFontWeight = FontWeight.Bold
        }
    }
    // IntrinsicSize.Min bounds the row to its content's height, so a child that fills the height
    // ends at the bottom of the cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min), verticalAlignment = Alignment.Top
    ) {
        TimeLineIndicator(lineColor, middleCircle, showLine)
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 9.dp), horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = Color(0xFF714FFF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = primaryTitle,
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = primaryTitleTextColor,
                        fontSize = 12.sp,
                        fontWeight = primaryTitleFontWeight,
                        fontFamily = AppFontFamilies.fontFamily(),
                    )
                )
                // The description needs both the flag and non-blank text. A blank description is
                // hidden even when showDescription is true.
                if (showDescription && primaryDescription.isNotBlank()) {
                    Text(
                        text = primaryDescription,
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamilies.fontFamily(),
                            lineHeight = 15.sp,
                        ), modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp)
                    )
                }

                // The buttons depend only on showDescription, so they appear even when the
                // description above them is blank. "Skip" calls onRetry and "Submit Again" calls
                // onSubmit.
                if(showDescription){
                    TwoButtonsWithDivider(
                        "Skip","Submit Again",Color(0xFFFF754C),Color(0xFF714FFF),{listener.onRetry()},{listener.onSubmit()},Modifier.fillMaxWidth().padding(top=12.dp))
                }
            }


            //            Important this should always show
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color(0xFFF5F4FF),
                            shape = RoundedCornerShape(12.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // The secondary title is always composed, falling back to "" when null, so
                    // this box is drawn in every state. It takes the primary title's colour and
                    // weight, so both follow middleCircle.
                    Text(
                        text = secondaryTitle ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = primaryTitleTextColor,
                            fontSize = 12.sp,
                            fontWeight = primaryTitleFontWeight,
                            fontFamily = AppFontFamilies.fontFamily(),
                        )
                    )

                    // The null check lets secondaryDescription smart-cast to String for the Text
                    // below.
                    if (!secondaryDescription.isNullOrBlank() && showSecondaryDescription) {
                        Text(
                            text = secondaryDescription,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            letterSpacing = 0.03.em,
                            style = TextStyle(
                                color = Color(0xFF767787),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamilies.fontFamily(),
                                lineHeight = 15.sp,
                            )
                        )
                    }
                }
                // The footer Text is composed even when hidden and shows "" instead. Its 8.dp top
                // and bottom padding therefore always keeps the same spacing under the box.
                Text(
                    text = if (showFooter && !footer.isNullOrEmpty()) footer else "",
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamilies.fontFamily(),
                    ),
                )
            }
        }
    }
}


@Composable
fun SingleButton(
    title1: String,
    title1Color: Color,
    title1OnClick: () -> Unit
) {

    // Only the regular Inter file is loaded, so Compose synthesizes the Bold weight. The style is
    // rebuilt on every recomposition.
    val linkTextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.inter_regular)))


    // A plain Long is read as a packed ARGB value, so it must keep its alpha byte.
    Divider(
        modifier = Modifier
            .fillMaxWidth(),
        color = Color(4293981174),
        thickness = 1.dp
    )

    // Padding comes before clickable, so only the area inside the 20dp and 16dp padding responds
    // to taps. indication = null shows no ripple, and the remembered interaction source survives
    // recomposition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = title1OnClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title1 ,
            style = linkTextStyle.copy(
                color = title1Color
            )
        )
    }
}


/**
 * A null title renders as empty text. Subtitle and reason appear only when showDetails is true and
 * they are not blank.
 */
@Composable
fun TimeLineItemInsurePolicy(
    title: String?,
    subtitle: String?,
    description: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    showDetails: Boolean,
    isHighlighted : Boolean = false,
    reason : String? = null,
    showDescription : Boolean
) {

    // Text color based on state
    val titleColor = when (middleCircle) {
        // Completed and processing steps use the dark title; upcoming and none use grey. Any other
        // MiddleCircle value falls back to dark.
        MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
        MiddleCircle.PROCESSING -> Color(0xFF0F0B28)
        MiddleCircle.UPCOMING -> Color(0xFF767787)
        MiddleCircle.NONE -> Color(0xFF767787)
        else -> Color(0xFF0F0B28)
    }

    // Font weight based on state
    val titleFontWeight = when (middleCircle) {
        // Weight follows the same split as the colour: Bold for active or done steps, Medium
        // otherwise.
        MiddleCircle.COMPLETED -> FontWeight.Bold
        MiddleCircle.PROCESSING -> FontWeight.Bold
        MiddleCircle.UPCOMING -> FontWeight.Medium
        MiddleCircle.NONE -> FontWeight.Medium
        else -> FontWeight.Bold
    }


    // IntrinsicSize.Min ties the row height to its children's minimum intrinsic height. A child
    // that fills max height then spans the content column instead of growing without bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        TimeLineIndicator(lineColor, middleCircle, isHighlighted)

        // The description Text is always composed, even with empty text when hidden. Its 8dp top
        // and bottom padding therefore keeps spacing between items.
        Column(
            modifier = Modifier.padding(start = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is applied before the padding, so the tint covers the padded area.
            // Highlighted items get a separate tint.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (isHighlighted) Color(0xFFFFF3EF) else Color(0xFFF5F4FF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = titleFontWeight,
                        fontFamily = FontFamily(Font(R.font.inter_regular))
                    )
                )

                // Subtitle
                if (!subtitle.isNullOrBlank() && showDetails) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        text = subtitle,
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            lineHeight = 15.sp
                        )
                    )
                }

                // Reason
                if (!reason.isNullOrBlank() && showDetails) {
                    // The reason is prefixed with "Reason: " and set in bold, unlike the subtitle.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        text = "Reason: $reason",
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            lineHeight = 15.sp
                        )
                    )
                }
            }

            // description
            Text(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                text = if(showDescription && !description.isNullOrEmpty()) description else "" ,
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.inter_regular))
                )
            )
        }
    }
}


// Lays out two tappable titles split by a short vertical divider, with a divider line above them.
@Composable
fun TwoButtonsWithDivider(
    title1: String,
    title2: String,
    color1: Color,
    color2: Color,
    title1OnClick: () -> Unit,
    title2OnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp,
        )
        // The caller's modifier sizes only this row, so the top divider always spans the full
        // width whatever is passed in. A height set here also sets how tall each tap target is,
        // since each half fills the row.
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each half takes an equal share of the width left over after the 1dp divider. A null
            // indication with a remembered interaction source means taps show no ripple or pressed
            // feedback.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = title1OnClick,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title1,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = color1,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = appFontFamily,
                    ),
                )
            }
            // Sized 1dp by 18dp so it reads as a short separator between the halves rather than a
            // full-height rule.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(18.dp)
                    .background(Color(0xFFF0F3F6)),
            )
            // Only this half paints a white background. The first half shows whatever lies behind
            // it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xffffffff))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = title2OnClick,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title2,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = color2,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = appFontFamily,
                    ),
                )
            }
        }
    }
}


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
        TimeLineIndicator(lineColor, middleCircle, isAll)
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
