package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melsania.pharmacy.compose.ui.LineColor
import com.melsania.pharmacy.compose.ui.LineColorType
import com.melsania.pharmacy.compose.ui.MiddleCircle
import com.melsania.pharmacy.pojo.Item
import com.melsania.pharmacy.pojo.Order
import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel
import typography.appFontFamily

// The pharmacy order status screen's cards: order details, one timeline step per progress entry,
// and the cancellation and feedback controls (PharmacyOrderStatusContent draws them).

private val Purple = Color(0xFF714FFF)
private val Ink = Color(0xFF0F0B28)
private val Muted = Color(0xFF767787)
private val Orange = Color(0xFFFF865C)
private val Red = Color(0xFFE34850)

@Composable
private fun Label(text: String?, size: Int = 12, weight: FontWeight = FontWeight.Medium, color: Color = Ink, modifier: Modifier = Modifier) {
    if (!text.isNullOrEmpty()) {
        Text(text = text, fontSize = size.sp, fontWeight = weight, color = color, fontFamily = appFontFamily, modifier = modifier)
    }
}

/** Tinted box listing the order's disclaimer lines. */
@Composable
fun DisclaimerInfo(disclaimerText: List<String>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
            .background(Color(0x1EFF865C), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        disclaimerText.forEach { Label(it, size = 11) }
    }
}

/** The order card: patient, address, order id and date, items, and the bill when pricing is on. */
@Composable
fun orderDetails(
    displayOrderDto: Order,
    patientName: String?,
    patientAddress: String?,
    orderId: Int,
    orderPlaceDate: String?,
    orderDetailItems: List<Item>?,
    priceConfirmContent: String?,
    pricingItems: Boolean,
    orderDeliveryType: String?,
    paidViaYou: Float,
    orderDiscount: Float,
    orderSubTotal: Float,
    deliveryCharge: Float
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
            .border(BorderStroke(1.dp, Color(0xFFE3E3E3)), RoundedCornerShape(12.dp)).padding(16.dp)
    ) {
        Label(displayOrderDto.partnerName, size = 14, weight = FontWeight.SemiBold)
        Label("Order ID: $orderId", size = 11, color = Muted)
        Label(orderPlaceDate, size = 11, color = Muted)
        Spacer(Modifier.height(8.dp))
        Label(patientName, weight = FontWeight.SemiBold)
        Label(patientAddress, size = 11, color = Muted)
        Label(orderDeliveryType, size = 11, color = Purple)
        orderDetailItems?.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Label("${item.drugName.ifEmpty { item.name }} x${item.quantity}", size = 11)
                if (pricingItems) Label("₹${item.cost}", size = 11)
            }
        }
        if (pricingItems) {
            Divider(Modifier.padding(vertical = 8.dp), color = Color(0xFFF0F3F6))
            PriceRow("Sub total", orderSubTotal)
            if (orderDiscount > 0) PriceRow("Discount", -orderDiscount)
            PriceRow("Delivery charge", deliveryCharge)
            PriceRow("Paid by you", paidViaYou, FontWeight.SemiBold)
        } else {
            Label(priceConfirmContent, size = 11, color = Orange, modifier = Modifier.padding(top = 8.dp))
        }
    }
}

@Composable
private fun PriceRow(title: String, amount: Float, weight: FontWeight = FontWeight.Normal) {
    Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Label(title, size = 11, weight = weight)
        Label("₹$amount", size = 11, weight = weight)
    }
}

/**
 * Line colours of step [index]: steps before [currentIndex] are done (blue), the rest are to come
 * (grey); the first step has no line above and the last ([lastIndex]) none below.
 */
fun createTimelineLineColor(index: Int, currentIndex: Int, lastIndex: Int): LineColor {
    val above = if (index <= currentIndex) LineColorType.BLUE else LineColorType.GREY
    val below = if (index < currentIndex) LineColorType.BLUE else LineColorType.GREY
    return LineColor(
        if (index == 0) LineColorType.TRANSPARENT else above,
        if (index == lastIndex) LineColorType.TRANSPARENT else below
    )
}

private fun lineColor(type: LineColorType): Color = when (type) {
    LineColorType.GREY -> Color(0xFFE3E3E3)
    LineColorType.BLUE -> Color(0xFFCFC8FF)
    LineColorType.TRANSPARENT -> Color.Transparent
    LineColorType.ORANGE -> Orange
}

/** The step's circle (filled when done, ringed when current, orange when delayed) over its line. */
@Composable
private fun Indicator(color: LineColor, circleType: MiddleCircle, showTimeLine: Boolean) {
    Column(Modifier.fillMaxHeight().width(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.width(2.dp).height(10.dp).background(lineColor(color.aboveColor)))
        val circle = Modifier.size(16.dp)
        when (circleType) {
            MiddleCircle.COMPLETED -> Box(circle.background(Purple, CircleShape))
            MiddleCircle.GREENTICK -> Box(circle.background(Color(0xFF3FB57A), CircleShape))
            MiddleCircle.DELAYED -> Box(circle.background(Orange, CircleShape))
            MiddleCircle.PROCESSING -> Box(circle.border(4.dp, Purple, CircleShape))
            MiddleCircle.UPCOMING, MiddleCircle.NONE -> Box(circle.border(2.dp, Color(0xFFC4C4C4), CircleShape))
        }
        if (showTimeLine) {
            Box(Modifier.width(2.dp).fillMaxHeight().background(lineColor(color.belowColor)))
        }
    }
}

@Composable
private fun Step(
    itemTitle: String?, detailText: String?, detailCardTime: String?, color: LineColor, circleType: MiddleCircle,
    showTimeLine: Boolean = true, card: @Composable () -> Unit = {}
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)) {
        Indicator(color, circleType, showTimeLine)
        Column(Modifier.fillMaxWidth().padding(start = 10.dp, bottom = 16.dp)) {
            Label(itemTitle, weight = FontWeight.SemiBold, color = if (circleType == MiddleCircle.NONE || circleType == MiddleCircle.UPCOMING) Muted else Ink)
            Label(detailCardTime, size = 10, color = Muted)
            Label(detailText, size = 11, color = Muted, modifier = Modifier.padding(top = 2.dp))
            card()
        }
    }
}

@Composable
private fun Medicines(items: List<Item>?) {
    items?.forEach { Label("• ${it.drugName.ifEmpty { it.name }} x${it.quantity}", size = 11, modifier = Modifier.padding(top = 2.dp)) }
}

@Composable
private fun ActionButton(text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.padding(top = 8.dp), shape = RoundedCornerShape(8.dp)) {
        Text(text, color = Purple, fontSize = 12.sp, fontFamily = appFontFamily)
    }
}

/** A plain timeline step; a cancelled one says so in red. */
@Composable
fun timeLineItem(
    itemTitle: String?, detailText: String?, detailCardTime: String?, color: LineColor, circleType: MiddleCircle,
    showTimeLine: Boolean, showCancelledText: Boolean = false
) {
    Step(itemTitle, detailText, detailCardTime, color, circleType, showTimeLine) {
        if (showCancelledText) Label("Cancelled", size = 11, color = Red)
    }
}

/** A step that needs the user: shows the problem ([error]) and one action button. */
@Composable
fun updateTimeLineCard(
    itemTitle: String?, detailText: String?, detailCardTime: String?, color: LineColor, circleType: MiddleCircle,
    clickAction: () -> Unit, actionButtonType: String, showCancelledText: Boolean, error: String?
) {
    Step(itemTitle, detailText, detailCardTime, color, circleType) {
        if (showCancelledText) Label("Cancelled", size = 11, color = Red)
        Label(error, size = 11, color = Red)
        ActionButton(actionButtonType, clickAction)
    }
}

/** The cart step listing its medicines; tapping it opens the cart for review. */
@Composable
fun cartCreatedCardMedicines(
    itemTitle: String?, detailText: String?, error: String?, detailCardTime: String?, color: LineColor,
    circleType: MiddleCircle, orderItemList: List<Item>?, onClick: () -> Unit
) {
    Step(itemTitle, detailText, detailCardTime, color, circleType) {
        Label(error, size = 11, color = Red)
        Medicines(orderItemList)
        ActionButton("Review Cart", onClick)
    }
}

/** The partner-confirmed step with its medicines and the delivery type. */
@Composable
fun timelineConfirmed(
    itemTitle: String?, detailText: String?, error: String?, detailCardTime: String?, color: LineColor,
    circleType: MiddleCircle, orderItemList: List<Item>?, btnName: String
) {
    Step(itemTitle, detailText, detailCardTime, color, circleType) {
        Label(error, size = 11, color = Red)
        Medicines(orderItemList)
        Label(btnName, size = 11, color = Purple, modifier = Modifier.padding(top = 4.dp))
    }
}

/** The partner's confirmation is late: its medicines and a way to contact support. */
@Composable
fun partnerConfirmationDelayed(
    itemTitle: String?, detailText: String?, detailCardTime: String?, color: LineColor, circleType: MiddleCircle,
    orderItemList: List<Item>?, onClick: () -> Unit
) {
    Step(itemTitle, detailText, detailCardTime, color, circleType) {
        Medicines(orderItemList)
        ActionButton("Contact Support", onClick)
    }
}

/** Delivered: asks for a star rating, the band's reasons and a comment, then submits them. */
@Composable
fun askFeedBackTimeLineCard(
    itemTitle: String?, detailText: String?, detailCardTime: String?,
    viewModel: PharmacyOrderStatusViewModel = viewModel()
) {
    var stars by remember { mutableFloatStateOf(viewModel.rating) }
    Step(itemTitle, detailText, detailCardTime, LineColor(LineColorType.BLUE, LineColorType.TRANSPARENT), MiddleCircle.GREENTICK) {
        Row(Modifier.padding(top = 6.dp)) {
            (1..5).forEach { star ->
                Text(
                    if (star <= stars) "★" else "☆", fontSize = 24.sp, color = Purple,
                    modifier = Modifier.clickable { stars = star.toFloat(); viewModel.rating = stars }.padding(end = 4.dp)
                )
            }
        }
        viewModel.reason.forEach { tag ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = tag.isSelected.value, onClick = { viewModel.changeFeedbackCheckedStatus(tag) })
                Label(tag.reason, size = 11)
            }
        }
        OutlinedTextField(
            value = viewModel.feedbackText, onValueChange = { viewModel.feedbackText = it },
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp), placeholder = { Text("Tell us more", fontSize = 11.sp) }
        )
        Button(
            onClick = { viewModel.submitFeedback() }, modifier = Modifier.padding(top = 8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Purple)
        ) { Text("Submit", color = Color.White, fontSize = 12.sp) }
    }
}

/** Delivered, with the review the user gave. */
@Composable
fun feedBackSubmittedTimeLineCard(
    itemTitle: String?, detailText: String?, detailCardTime: String?, reviewReason: List<String>?,
    reviewComment: String?, review_star: Int
) {
    Step(itemTitle, detailText, detailCardTime, LineColor(LineColorType.BLUE, LineColorType.TRANSPARENT), MiddleCircle.GREENTICK) {
        Label("★".repeat(review_star) + "☆".repeat((5 - review_star).coerceAtLeast(0)), size = 18, color = Purple)
        reviewReason?.forEach { Label("• $it", size = 11) }
        Label(reviewComment, size = 11, color = Muted)
    }
}

/** Asks why the order is cancelled (one reason) and submits the cancellation. */
@Composable
fun cancelOrderDialog(onSubmit: () -> Unit, onDismiss: () -> Unit, viewModel: PharmacyOrderStatusViewModel) {
    LaunchedEffect(Unit) { viewModel.getCancellationReason() }
    viewModel.cancellationReasonDataHolder.observeAsState().value
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp)) {
            Label("Why do you want to cancel?", size = 14, weight = FontWeight.SemiBold)
            viewModel.cancellationReasons.forEach { reason ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable { viewModel.changeCancellationCheckedStatus(reason) }) {
                    RadioButton(selected = reason.isSelected.value, onClick = { viewModel.changeCancellationCheckedStatus(reason) })
                    Label(reason.visit_app_cancel_reason, size = 12)
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.End) {
                OutlinedButton(onClick = onDismiss) { Text("Close", color = Muted) }
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = onSubmit, enabled = viewModel.enableCancelDialogSubmitButton,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Purple)
                ) { Text("Cancel Order", color = Color.White) }
            }
        }
    }
}
