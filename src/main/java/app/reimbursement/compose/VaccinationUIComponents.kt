package app.reimbursement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.placeholder
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.AppointmentStatus
import com.ixbelio.android.model.PaymentInfo
import com.ixbelio.android.model.PaymentLine
import com.ixbelio.android.model.VaccinationOrderStatus
import typography.appFontFamily
import typography.secondaryFontFamily

/**
 * Shows a progress dialog with the provided [title].
 * The dialog is not dismissed by tapping outside of it.
 */
@Composable
fun ProgressDialog(title: String?) {
    // onDismissRequest does nothing, so even a back press leaves the dialog on screen. It
    // disappears only when the caller stops composing ProgressDialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(horizontal = 32.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(color = Color(0xFF714FFF))
            Spacer(modifier = Modifier.padding(start = 32.dp))
            Text(
                text = title ?: "",
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.25.em
                )
            )
        }
    }
}

/**
 * Shows an appointment cancellation confirmation dialog.
 * The positive button is to cancel the appointment. The negative button is to escape the dialog.
 *
 * @param onPositiveClick called when the positive button is clicked.
 * @param onNegativeClick called when the negative button is clicked or the dialog is dismissed.
 */
@Composable
fun AppointmentCancelConfirmationDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // A back press calls onNegativeClick. A tap outside is ignored, so the dialog is only left
    // through Abort, Confirm or back.
    Dialog(
        onDismissRequest = onNegativeClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.9f),
            shape = RoundedCornerShape(12.dp)
        ) {
            val reasons = listOf(
                "They have been non-responsive for long",
                "They lack the necessary skills",
                "They are unavailable for our calls",
                "They rejected our appointment request"
            )

            // There is one remembered boolean per reason, in the same order as reasons. Toggling
            // an entry triggers recomposition because the list is state-backed. The list size is
            // fixed at first composition, so changing the number of reasons needs the remember to
            // be re-keyed.
            val checkedStates = remember { mutableStateListOf(*Array(reasons.size) { false }) }
            // Unchecking "Other" only hides the text field. The typed text stays in this state and
            // reappears if "Other" is checked again.
            var reason by remember { mutableStateOf("") }
            var otherReasonChecked by remember { mutableStateOf(false) }

            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = "Cancel Appointment",
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Reason checkboxes
                reasons.forEachIndexed { index, reasonText ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { checkedStates[index] = !checkedStates[index] }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                            checked = checkedStates[index],
                            onCheckedChange = { checkedStates[index] = it }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = reasonText,
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }

                // "Other" reason
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { otherReasonChecked = !otherReasonChecked }
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = otherReasonChecked,
                        onCheckedChange = { otherReasonChecked = it }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Other",
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                if (otherReasonChecked) {
                    OutlinedTextField(
                        value = reason,
                        onValueChange = { reason = it },
                        placeholder = {
                            Text(
                                text = "Please specify the reason for doctor cancellation",
                                style = TextStyle(
                                    color = Color(0xFF868686),
                                    fontSize = 12.sp,
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = onNegativeClick) {
                        Text(
                            text = "Abort",
                            style = TextStyle(
                                color = Color(0xFF557AFF),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Button(
                        onClick = onPositiveClick,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF557AFF)
                        )
                    ) {
                        Text(
                            text = "Confirm",
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 12.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a disclaimer message.
 *
 * @param modifier the Modifier applied to the root Column.
 * @param disclaimerTextView the content to display below the "Disclaimer :" heading.
 */
@Composable
fun Disclaimer(
    modifier: Modifier = Modifier,
    disclaimerTextView: String
) {
    // Modifier order matters here. The first padding is an outer 20dp margin outside the tinted
    // background. The second padding insets the text inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .background(Color(0x1EFF865C), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        Text(
            text = "Disclaimer :",
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                letterSpacing = 0.03.em
            )
        )
        Text(
            text = disclaimerTextView,
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                letterSpacing = 0.03.em,
                lineHeight = 15.sp
            )
        )
    }
}

/**
 * Shows a horizontal layout for a payment line with its text, an optional logo and its value.
 * Negative-type payment lines are shown with a minus sign.
 *
 * @param paymentLine the payment line to be shown
 */
@Composable
fun ItemPriceLayout(paymentLine: PaymentLine) {
    // The comparison is exact and case-sensitive. Any other type value is shown as a positive
    // amount in the default colour.
    val isNegative = paymentLine.type == "negative"
    val textColor = if (isNegative) Color(0xFF714FFF) else Color(0xFF0F0B28)

    // SpaceBetween puts the label, with its optional logo, at the start and the amount at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The remembered state sits inside this branch, so it is reset whenever the logo switches
        // between null and non-null.
        if (paymentLine.logo != null) {
            var priceExpanded by remember { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = paymentLine.text,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                )
                Spacer(modifier = Modifier.width(7.dp))
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(paymentLine.logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(50.dp)
                        .placeholder(
                            visible = priceExpanded,
                            highlight = PlaceholderHighlight.fade(highlightColor = Color.LightGray)
                        ),
                    onSuccess = { priceExpanded = false },
                    contentScale = ContentScale.Fit
                )
            }
        } else {
            Text(
                text = paymentLine.text,
                style = TextStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            )
        }
        // This gives at least 8dp between label and amount when both are wide.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        // For example, a negative line with value 150 reads "- ₹ 150" and a positive one reads "₹
        // 150". The value is printed as given, with no number formatting.
        val sign = if (isNegative) "- \u20B9 " else "\u20B9 "
        Text(
            text = "$sign${paymentLine.value}",
            style = TextStyle(
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        )
    }
}

/**
 * Shows a horizontal layout for a payment info line with its text, an optional logo and its value.
 * Negative-type lines are shown with a minus sign.
 *
 * @param fontSize the font size of the texts.
 * @param paymentInfo the payment info to be shown
 */
@Composable
fun ItemPriceLayoutCheckoutScreen(fontSize: TextUnit, paymentInfo: PaymentInfo) {
    // This is the same layout as ItemPriceLayout, but the font size comes from the caller and the
    // logo is 40dp wide instead of 50dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (paymentInfo.logo != null) {
            var priceExpanded by remember { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = paymentInfo.text,
                    style = TextStyle(
                        color = if (paymentInfo.type == "negative") Color(0xFF714FFF) else Color(0xFF0F0B28),
                        fontSize = fontSize,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                )
                Spacer(modifier = Modifier.width(7.dp))
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(paymentInfo.logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(40.dp)
                        .placeholder(
                            visible = priceExpanded,
                            highlight = PlaceholderHighlight.fade(highlightColor = Color.LightGray)
                        ),
                    onSuccess = { priceExpanded = false },
                    contentScale = ContentScale.Fit
                )
            }
        } else {
            Text(
                text = paymentInfo.text,
                style = TextStyle(
                    color = if (paymentInfo.type == "negative") Color(0xFF714FFF) else Color(0xFF0F0B28),
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            )
        }
        Spacer(modifier = Modifier.padding(start = 8.dp))
        // The "negative" check is repeated for the label colour, the sign and the amount colour.
        // All three must change together to stay consistent.
        val sign = if (paymentInfo.type == "negative") "- \u20B9 " else "\u20B9 "
        Text(
            text = "$sign${paymentInfo.value}",
            style = TextStyle(
                color = if (paymentInfo.type == "negative") Color(0xFF714FFF) else Color(0xFF0F0B28),
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        )
    }
}

/**
 * Shows a "Need help cancelling your order?" message with a "Click here" link below a divider.
 *
 * @param onClick called when "Click here" is clicked.
 */
@Composable
fun NeedHelpForCancellingOrder(onClick: () -> Unit) {
    // These three children are emitted without a wrapping layout, so how they stack depends on the
    // caller's parent layout.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        color = Color(0xFFF0F3F6),
        thickness = 1.dp
    )
    Spacer(modifier = Modifier.padding(top = 16.dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Need help cancelling your order?",
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = secondaryFontFamily
            )
        )
        // clip comes before clickable, so the ripple is confined to the pill shape. padding comes
        // after clickable, so the padded area is part of the touch target.
        Text(
            text = "Click here",
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = Color(0xFF4E4E4E)),
                    onClick = { onClick() }
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
            textDecoration = TextDecoration.Underline,
            style = TextStyle(
                color = Color(0xFF714FFF),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = secondaryFontFamily
            )
        )
    }
}

/**
 * Shows a timeline card for the partner's confirmation with a "Cancel Appointment (No Charges)" action.
 *
 * @param card the info related to the appointment status card.
 * @param lineColor the timeline line color (above/below colors for the timeline connecting line).
 * @param middleCircle the middle circle's type of the timeline indicator.
 * @param onCancelAppointmentClick called when the cancel appointment text is clicked.
 */
@Composable
fun PartnerConfirmation(
    card: AppointmentStatus,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onCancelAppointmentClick: () -> Unit
) {
    // height(IntrinsicSize.Min) gives the row a definite height taken from its tallest child, the
    // card column. TimeLineIndicator's fillMaxHeight then stretches the connecting line to exactly
    // that height instead of to the parent's maximum constraint. Every timeline row in this file
    // relies on this.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isCross = false
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The border uses the same 12dp shape as the card, so the outline follows the rounded
            // corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = card.label ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = card.description ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // "Cancel Appointment " and "(No Charges)" are styled differently
                    val cancelText = buildAnnotatedString {
                        append("Cancel Appointment (No Charges)")
                        // The offsets split "Cancel Appointment (No Charges)", which is 31
                        // characters long. Range 0..19 covers "Cancel Appointment " including the
                        // trailing space, and 19..31 covers the 12 characters of "(No Charges)".
                        // If the appended text changes, both ranges must be recounted or the
                        // styles land on the wrong characters.
                        addStyle(
                            SpanStyle(
                                color = Color(0xFFF25540),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily
                            ),
                            0,
                            19
                        )
                        addStyle(
                            SpanStyle(
                                color = Color(0xFFA5A6BB),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily
                            ),
                            19,
                            31
                        )
                    }
                    // The TextStyle colour only applies where no span style is set. Both spans
                    // above cover all 31 characters.
                    Text(
                        text = cancelText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = Color.Gray),
                                onClick = onCancelAppointmentClick
                            )
                            .padding(vertical = 12.dp),
                        letterSpacing = 0.02.em,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            // A null dateTime still reserves 16dp of vertical padding below the card.
            Text(
                text = card.dateTime ?: "",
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

/**
 * Shows a "Copay Payable" timeline card with a "Make Payment" action.
 * Clicking the info icon toggles a card showing [subtitle].
 *
 * @param copayAmount the copay amount to be paid.
 * @param description description text shown below [title].
 * @param subtitle text shown in the info card.
 * @param title heading of the card.
 * @param note text shown below the card.
 * @param lineColor the timeline line color (above/below colors for the timeline connecting line).
 * @param middleCircle the middle circle's type of the timeline indicator.
 * @param makePayment called when "Make Payment" is clicked.
 */
@Composable
fun PayCopay(
    copayAmount: Int,
    description: String?,
    subtitle: String?,
    title: String?,
    note: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    makePayment: () -> Unit
) {
    // IntrinsicSize.Min bounds the row height so that the timeline line fills it; see the same
    // pattern in PartnerConfirmation.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isCross = false
        )
        // remember keeps the toggle across recompositions. It resets when PayCopay leaves the
        // composition.
        var copayExpanded by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            // Box stacks its children. The info card drawn when copayExpanded is set is laid over
            // the top of the bordered column rather than pushing it down, so the card's height
            // does not change when the info toggles.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 9.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.02.em
                        )
                    )
                    Text(
                        text = description ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "Copay Payable",
                                style = TextStyle(
                                    color = Color(0xFF1F1F1F),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.03.em
                                )
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_info_icon_blue_labs),
                                contentDescription = null,
                                modifier = Modifier.clickable { copayExpanded = !copayExpanded }
                            )
                        }
                        Text(
                            text = "\u20B9 $copayAmount",
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily,
                                letterSpacing = 0.03.em
                            )
                        )
                    }
                    Divider(
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // indication = null means the tap gives no ripple feedback. The remembered
                    // interaction source is still required by this clickable overload.
                    Text(
                        text = "Make Payment",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = makePayment
                            )
                            .padding(top = 16.dp, bottom = 12.dp),
                        letterSpacing = 0.02.em,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.03.em
                        )
                    )
                }
                // This is drawn after the bordered column, so it sits on top of it. The 8dp top
                // padding places it just under the card's upper border.
                if (copayExpanded) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .background(Color(0xFFF4F0FF), RoundedCornerShape(12.dp)),
                        backgroundColor = Color(0xFFF4F0FF),
                        elevation = 2.dp
                    ) {
                        Text(
                            text = subtitle ?: "",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            style = TextStyle(
                                color = Color(0xFF4E4E4E),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                letterSpacing = 0.02.em,
                                lineHeight = 15.sp
                            )
                        )
                    }
                }
            }
            // A null note still emits an empty Text, so its 16dp of vertical padding remains.
            Text(
                text = note ?: "",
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

/**
 * Shows the "Status Timeline" header.
 */
@Composable
fun StatusTimelineHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_chart),
            contentDescription = null
        )
        Text(
            text = "Status Timeline",
            modifier = Modifier.padding(start = 10.dp),
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        )
    }
}

/**
 * Shows a vertical timeline indicator: an icon depending on [middleCircle] above a line
 * colored by [lineColor]'s below color.
 *
 * @param lineColor the timeline line color (above/below colors for the timeline connecting line).
 * @param middleCircle the middle circle's type (selects the drawable for the circle) [MiddleCircle].
 * @param isCross whether to display a cross icon instead of the middle circle.
 */
@Composable
fun TimeLineIndicator(
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    isCross: Boolean = false
) {
    // isCross takes precedence over middleCircle. The when must list every MiddleCircle constant
    // because it is used as an expression without an else branch. Adding a constant to
    // MiddleCircle therefore fails to compile until it gets a drawable here.
    val iconRes = if (isCross) {
        R.drawable.ic_cross_orange_24
    } else when (middleCircle) {
        MiddleCircle.PROCESSING -> R.drawable.ic_check_current_24
        MiddleCircle.COMPLETED -> R.drawable.ic_checked_24
        MiddleCircle.NONE, MiddleCircle.UPCOMING -> R.drawable.ic_unchecked_circle24
        MiddleCircle.GREENTICK -> R.drawable.ic_green_tick_24
    }
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(top = 10.dp)
        )
        // Only belowColor affects what is drawn here. This when is exhaustive over LineColorType,
        // so a new type needs a colour here.
        val belowColor = when (lineColor.belowColor) {
            LineColorType.GREY -> Color(0xFFE3E3E3)
            LineColorType.BLUE -> Color(0xFFCFC8FF)
            LineColorType.TRANSPARENT -> Color.Transparent
        }
        // Padding comes before background, so the 8dp gap under the icon stays uncoloured.
        // fillMaxHeight takes the rest of the row height, which the caller bounds with
        // IntrinsicSize.Min.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(belowColor, RoundedCornerShape(10.dp))
                .width(2.dp)
                .fillMaxHeight()
        )
    }
}

/**
 * Shows a single timeline item for the Vaccination Status screen.
 *
 * @param title title text of the item.
 * @param subtitle text shown below [title] when [showReason] is set.
 * @param detail text displayed below the item.
 * @param lineColor the timeline line color (above/below colors for the timeline connecting line).
 * @param middleCircle the middle circle's type (selects the drawable for the circle) [MiddleCircle].
 * @param showReason whether to display [subtitle] and [reason].
 * @param isHighlighted whether the item is highlighted: changes its background color and shows a cross icon.
 * @param reason the reason behind any rejections, if any.
 */
@Composable
fun TimeLineItem(
    title: String?,
    subtitle: String?,
    detail: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    showReason: Boolean,
    isHighlighted: Boolean = false,
    reason: String? = null
) {
    // IntrinsicSize.Min bounds the row height so that the connecting line in TimeLineIndicator
    // matches the height of the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isCross = isHighlighted
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The highlighted state changes this background and also replaces the circle with a
            // cross in TimeLineIndicator.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color(if (isHighlighted) 0xFFFFF3EF else 0xFFF5F4FF),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // MiddleCircle values not named here, such as GREENTICK, fall to else and get the
                // same styling as PROCESSING and COMPLETED.
                val titleColor = when (middleCircle) {
                    MiddleCircle.PROCESSING,
                    MiddleCircle.COMPLETED -> Color(0xFF0F0B28)

                    MiddleCircle.NONE, MiddleCircle.UPCOMING -> Color(0xFF767787)
                    else -> Color(0xFF0F0B28)
                }
                val titleWeight = when (middleCircle) {
                    MiddleCircle.PROCESSING,
                    MiddleCircle.COMPLETED -> FontWeight.SemiBold

                    MiddleCircle.NONE, MiddleCircle.UPCOMING -> FontWeight.Medium
                    else -> FontWeight.SemiBold
                }
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = titleWeight,
                        fontFamily = appFontFamily
                    )
                )
                // isNullOrBlank lets subtitle be used as a non-null String inside this block. Both
                // the subtitle and the reason are hidden unless showReason is set, even when they
                // have text.
                if (!subtitle.isNullOrBlank() && showReason) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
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
                if (!reason.isNullOrBlank() && showReason) {
                    Text(
                        text = "Reason: $reason",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        letterSpacing = 0.03.em,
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
            // A null detail still emits an empty Text with its 16dp vertical padding.
            Text(
                text = detail ?: "",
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

/**
 * Shows the vaccination details : partner hospital name, patient name, selected vaccine name,
 * center visit date & time (if booked), center address and the payment breakup.
 *
 * @param data the api response for vaccination order status of the requested order
 */
@Composable
fun VaccinationDescription(data: VaccinationOrderStatus) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The hospital drawable is shown while the logo loads and again if the request
                // fails.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.hospitalLogo)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_hospital_icon_vaccination)
                        .error(R.drawable.ic_hospital_icon_vaccination)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .padding(4.dp),
                    contentScale = ContentScale.Fit
                )
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(
                        text = data.partnerClinic ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_user_labs_16),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 8.dp))
                // Missing patient, vaccine and address values fall back to a single space.
                Text(
                    text = data.patientName ?: " ",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_icon_syringe),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 6.dp))
                Text(
                    text = data.vaccineName ?: " ",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                )
            }
            // The visit date row appears only when appointmentTime is non-null.
            data.appointmentTime?.let { time ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_calendar_16_labs_new),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.padding(start = 6.dp))
                    // weight(1f) gives the text column the remaining width, so long values wrap
                    // instead of pushing past the card edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "Center Visit Date & Time",
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily
                            )
                        )
                        Text(
                            text = time,
                            style = TextStyle(
                                color = Color(0xFFA5A6BB),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily,
                                lineHeight = 15.sp
                            )
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_location_icon_16_lab_orange),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 6.dp))
                // weight(1f) lets a long address wrap within the card instead of overflowing it.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Center Address",
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                    Text(
                        text = data.partnerAddress ?: " ",
                        style = TextStyle(
                            color = Color(0xFFA5A6BB),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_money_vaccination_16),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 8.dp))
                Text(
                    text = "Vaccine Charges",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                )
            }
            // All lines but the last one; the last one is the total, shown below the divider
            data.paymentLine.take(data.paymentLine.size - 1).forEach { p ->
                if (p.type == "negative") {
                    // Both branches make the same call; the minus sign and colour for negative
                    // lines are chosen inside ItemPriceLayout.
                    ItemPriceLayout(p)
                } else {
                    ItemPriceLayout(p)
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )
            // Precondition: paymentLine must hold at least one entry. The last entry is drawn
            // below the divider as the total. With an empty list, last() throws
            // NoSuchElementException, and take(-1) above throws IllegalArgumentException before
            // that.
            ItemPriceLayout(data.paymentLine.last())
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
    }
}

/**
 * Shows a timeline card for the cashless letter with an optional button.
 *
 * @param card the info related to the appointment status card.
 * @param lineColor the timeline line color (above/below colors for the timeline connecting line).
 * @param middleCircle the middle circle's type of the timeline indicator.
 * @param onViewCashlessButton called when the button text is clicked.
 */
@Composable
fun ViewCashlessLetter(
    card: AppointmentStatus,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onViewCashlessButton: () -> Unit
) {
    // IntrinsicSize.Min bounds the row height so that the timeline line matches the card plus the
    // date text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isCross = false
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = card.label ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = card.description ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                    // When showButton is false, both the divider and the action text are omitted,
                    // and the card ends after the description.
                    if (card.showButton) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(0xFFF0F3F6),
                            thickness = 1.dp
                        )
                        val buttonLabel = card.buttonLabel ?: ""
                        // Here the padding comes before clickable, so only the label itself is
                        // tappable and not the 16dp around it. A null buttonLabel gives an empty,
                        // zero-width target.
                        Text(
                            text = buttonLabel,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onViewCashlessButton
                                ),
                            letterSpacing = 0.02.em,
                            style = TextStyle(
                                color = Color(0xFF714FFF),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily
                            )
                        )
                    }
                }
            }
            // A null dateTime still emits an empty Text with its vertical padding.
            Text(
                text = card.dateTime ?: "",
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
