package app.reimbursement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.torlavia.LoaderListener
import app.fonts.appFontFamily
import app.ui3.RupeeFormatter
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.ParentCard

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
                    val amountValue = RupeeFormatter.format(data.loanAmount.toInt())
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
                "reimbursementRejected" -> DualActionButtons("Skip",
                    "Submit Again",
                    Color(0xFFFF754C),
                    Color(0xFF714FFF),
                    { app.reimbursement.compose.SkipCallback() },
                    { app.reimbursement.compose.SixthActionCallback() },
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                "applicationClosed" -> SingleButton("Apply Again",
                    Color(0xFF714FFF),
                    { app.reimbursement.compose.SecondActionCallback() }
                )
                "eMandateSkipped" -> DualActionButtons("Pay Full Amount",
                    "Pay Outstanding",
                    Color(0xFF714FFF),
                    Color(0xFFFF754C),
                    { app.reimbursement.compose.FourthActionCallback() },
                    { app.reimbursement.compose.FifthActionCallback() },
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                "ongoingEMandate" -> SingleButton("Pay Full Amount",
                    Color(0xFF714FFF),
                    { app.reimbursement.compose.FirstActionCallback() }
                )
                "disbursementPending" -> SingleButton("Request Withdrawal",
                    Color(0xFF714FFF),
                    { listener.loanAmountCallback(data) }
                )
                "raiseReimbursement", "ongoingEMandate-raiseReimbursement" -> DualActionButtons("Skip",
                    "Claim Now",
                    Color(0xFFFF754C),
                    Color(0xFF714FFF),
                    { app.reimbursement.compose.SkipClickCallback() },
                    { app.reimbursement.compose.ThirdActionCallback() },
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                else -> {}
            }
        }
    }
}
