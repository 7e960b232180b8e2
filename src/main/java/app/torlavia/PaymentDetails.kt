package app.torlavia

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import typography.Poppins
import typography.appFontFamily

@Composable
fun BoxScope.ConfirmButton(onConfirmButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .background(Color.White)
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0x63B1B1B1),
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
        // clip comes before clickable so the ripple stays inside the rounded corners. The inner
        // padding comes after, so the whole padded area responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    color = Color(0xFF714FFF),
                    shape = RoundedCornerShape(12.dp),
                )
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onConfirmButtonClick)
                .padding(horizontal = 12.dp, vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Pay Now",
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = Poppins,
                    letterSpacing = 0.02.em
                )
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(72.dp))
    }
}

/**
 * Shows a full repayment: the ring drawn with amountDue as paid, and totalAmountDue as the
 * headline figure below it.
 */
@Composable
fun FullAmountPaymentPage(
    totalLoanAmount: Float,
    amountDue: Float,
    totalAmountDue: Float
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            modifier = Modifier.padding(top = 24.dp, start = 24.dp, end = 24.dp),
            text = "Repay Your Loan Amount",
            style = TextStyle(
                color = Color(0xFF3A2CA0),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Poppins,
                lineHeight = 30.sp
            )
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            text = "At 0% interest and no processing fee",
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
                letterSpacing = 0.02.em
            )
        )

        // show loan amount slider
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // A dueAmount of 0 selects the blue ring with loan amount and amount paid in the
            // centre, so the fixed totalAmountDue passed here is never displayed. Since amountPaid
            // equals amountDue, the paid arc and the glow both end at the amountDue share. An
            // amountDue above totalLoanAmount throws.
            OutStandingLoanAmountSlider(
                modifier = Modifier.padding(top = 44.dp),
                totalLoanAmount = totalLoanAmount,
                amountDue = amountDue,
                amountPaid = amountDue,
                dueAmount = 0.0f,
                totalAmountDue = 50000.0f
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Total Amount Due".uppercase(), style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = Poppins,
                    letterSpacing = 0.1.em,
                    color = Color(0xFFA5A6BB)
                )
            )
            Text(
                text = "₹ ${formatAmount(totalAmountDue.toInt().toString())}",
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = 24.sp,
                    letterSpacing = 0.02.em,
                    fontFamily = Poppins,
                    color = Color(0xFF714FFF)
                )
            )
        }

        // Payment Info
        PayNowInfo()
    }
    Spacer(modifier = Modifier.height(200.dp))
}

/**
 * Draws a 236 dp ring with three layers: a light track, a purple arc for amountPaid running
 * clockwise from 12 o'clock, and, when dueAmount is positive, an orange arc for dueAmount. The
 * blurred glow and the ring are separate sibling boxes with the same modifier, so the caller must
 * stack them, as the Box in each caller here does.
 */
@Composable
fun OutStandingLoanAmountSlider(
    modifier: Modifier = Modifier,
    totalLoanAmount: Float,
    amountDue: Float,
    amountPaid: Float,
    dueAmount: Float,
    totalAmountDue: Float
) {

    // Sanity check
    if (dueAmount > totalLoanAmount || amountDue > totalLoanAmount || amountPaid > totalLoanAmount) {
        // This is thrown during composition, so any of the three amounts exceeding totalLoanAmount
        // crashes the screen. Equal values pass, and negative values are not checked.
        throw Exception("Total Loan Amount should be greater than everything else.")
    }
    val lightEnd = Color(0xFFEBEAF5)
    val darkEnd = Color(0xFF714FFF)
    val lightStartOrange = Color(0xFFFCEAEA)
    val darkEndOrange = Color(0xFFFF754C)
    // Stroke takes pixels, so the 8 dp width is converted here from the current context.
    val strokeWidth = ScreenUtils.dpToPx(LocalContext.current, 8).toFloat()

    // Only a positive dueAmount selects the orange glow and the "due" centre text. Zero or
    // negative falls through to the blue branch.
    if (dueAmount > 0.0f) {
        val orangeGlowColor = Color(0xFFFCECEC)

        // For total 50000 and due 10000 this gives 0.8. The glow is then transparent for the first
        // 80% of the sweep and fades in over the last 20%, an arc the size of the due share.
        val orangeSwipeGradientStartValue = (totalLoanAmount - dueAmount).scaleToRange(
            fromRange = Pair(0f, totalLoanAmount),
            toRange = Pair(0.0f, 1.0f)
        )

        Log.d("mytag", "orangeSwipeGradientStartValue: $orangeSwipeGradientStartValue")

        // orange
        Box(
            modifier = modifier
                .size(236.dp)
                .blur(5.dp, BlurredEdgeTreatment.Unbounded)
                .drawBehind(
                    remember<DrawScope.() -> Unit>(
                        amountDue, totalLoanAmount, orangeSwipeGradientStartValue, orangeGlowColor
                    ) {
                        {
                            // the glow sweeps around the circle, ending where the amount due ends
                            rotate(
                                degrees = -90f + amountDue.scaleToRange(
                                    fromRange = Pair(0f, totalLoanAmount),
                                    toRange = Pair(0f, 360f)
                                )
                            ) {
                                // The sweep gradient runs clockwise from 3 o'clock. Rotating by
                                // -90 plus the amountDue angle moves its brightest end to that
                                // angle measured from 12 o'clock; for 20000 of 50000 the rotation
                                // is -90 + 144 = 54 degrees.
                                drawArc(
                                    brush = Brush.sweepGradient(
                                        0f to Color.Transparent,
                                        orangeSwipeGradientStartValue to orangeGlowColor.copy(alpha = 0f),
                                        0.99f to orangeGlowColor.copy(alpha = 0.9f),
                                        1.0f to orangeGlowColor.copy(alpha = 1.0f)
                                    ),
                                    startAngle = -90f,
                                    sweepAngle = 360f,
                                    useCenter = true,
                                    style = Fill
                                )
                            }
                        }
                    }
                )
        )
    } else {
        // blue
        val blueGlowColor = Color(0xFFE9E6FF)

        // This stop works like the orange one but uses amountPaid: paid 20000 of 50000 gives 0.6,
        // so the glow covers the last 40% of the sweep. The rotation still follows amountDue.
        val blueGradientStartValue = (totalLoanAmount - amountPaid).scaleToRange(
            fromRange = Pair(0f, totalLoanAmount),
            toRange = Pair(0.0f, 1.0f)
        )

        Log.d("mytag", "blueGradientStartValue: $blueGradientStartValue")

        // An unbounded blur, as on the orange glow, lets the glow spread past the 236 dp bounds
        // instead of being cut at the box edge.
        Box(
            modifier = modifier
                .size(236.dp)
                .blur(5.dp, BlurredEdgeTreatment.Unbounded)
                .drawBehind(
                    remember<DrawScope.() -> Unit>(
                        amountDue, totalLoanAmount, blueGradientStartValue, blueGlowColor
                    ) {
                        {
                            rotate(
                                degrees = -90f + amountDue.scaleToRange(
                                    fromRange = Pair(0f, totalLoanAmount),
                                    toRange = Pair(0f, 360f)
                                )
                            ) {
                                drawArc(
                                    brush = Brush.sweepGradient(
                                        0f to Color.Transparent,
                                        blueGradientStartValue to blueGlowColor.copy(alpha = 0f),
                                        0.99f to blueGlowColor.copy(alpha = 0.9f),
                                        1.0f to blueGlowColor.copy(alpha = 1.0f)
                                    ),
                                    startAngle = -90f,
                                    sweepAngle = 360f,
                                    useCenter = true,
                                    style = Fill
                                )
                            }
                        }
                    }
                )
        )
    }

    // indicators
    Box(
        modifier = modifier
            .size(236.dp)
            .drawBehind(
                remember<DrawScope.() -> Unit>(
                    dueAmount,
                    lightStartOrange,
                    lightEnd,
                    strokeWidth,
                    darkEnd,
                    amountPaid,
                    totalLoanAmount,
                    darkEndOrange
                ) {
                    {
                        // This is the full-circle track under the arcs, tinted orange when
                        // something is due.
                        drawArc(
                            color = if (dueAmount > 0.0f) lightStartOrange else lightEnd,
                            startAngle = 0f,
                            sweepAngle = 360f,
                            useCenter = false,
                            style = Stroke(strokeWidth, cap = StrokeCap.Round),
                        )
                        // For paid 20000 of 50000 this sweeps 144 degrees from 12 o'clock. Round
                        // caps extend each end by half the stroke width.
                        drawArc(
                            color = darkEnd,
                            startAngle = -90f,
                            sweepAngle = amountPaid.scaleToRange(
                                fromRange = Pair(0f, totalLoanAmount),
                                toRange = Pair(0f, 360f)
                            ),
                            useCenter = false,
                            style = Stroke(strokeWidth, cap = StrokeCap.Round),
                        )

                        if (dueAmount > 0.0f) {
                            // This arc starts where the paid arc ends, so paid 20000 and due 10000
                            // of 50000 cover 0 to 144 and 144 to 216 degrees from the top.
                            drawArc(
                                color = darkEndOrange,
                                startAngle = -90f +
                                    amountPaid.scaleToRange(
                                        fromRange = Pair(0f, totalLoanAmount),
                                        toRange = Pair(0f, 360f)
                                    ),
                                sweepAngle = dueAmount.scaleToRange(
                                    fromRange = Pair(0f, totalLoanAmount),
                                    toRange = Pair(0f, 360f)
                                ),
                                useCenter = false,
                                style = Stroke(strokeWidth, cap = StrokeCap.Round),
                            )
                        }
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (dueAmount > 0.0f) {
                Text(
                    text = "Total Amount DUE".uppercase(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = Poppins,
                        letterSpacing = 0.02.em,
                        color = Color(0xFFA5A6BB)
                    )
                )

                Text(
                    text = "₹ ${
                        formatAmount(totalAmountDue.toInt().toString())
                    }",
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        letterSpacing = 0.02.em,
                        fontFamily = Poppins,
                        color = Color(0xFFFF754C)
                    )
                )
            } else {
                Text(
                    text = "Loan Amount".uppercase(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = Poppins,
                        letterSpacing = 0.02.em,
                        color = Color(0xFFA5A6BB)
                    )
                )
                Text(
                    text = "₹ ${
                        formatAmount(totalLoanAmount.toInt().toString())
                    }".uppercase(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        letterSpacing = 0.02.em,
                        fontFamily = Poppins,
                        color = Color(0xFF0F0B28)
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "Amount Paid".uppercase(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = Poppins,
                        letterSpacing = 0.02.em,
                        color = Color(0xFFA5A6BB)
                    )
                )
                Text(
                    text = "₹ ${
                        formatAmount(amountPaid.toInt().toString())
                    }".uppercase(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp,
                        letterSpacing = 0.02.em,
                        fontFamily = Poppins,
                        color = Color(0xFF0F0B28)
                    )
                )
            }
        }

    }

}

/**
 * Shows the balance left once amountPaid is taken from amountDue, followed by a break-up built
 * from list.
 */
@Composable
fun OutstandingAmountPaymentPage(
    totalLoanAmount: Float,
    amountDue: Float,
    amountPaid: Float,
    list: List<Pair<String, Float>>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            modifier = Modifier.padding(top = 24.dp, start = 24.dp, end = 24.dp),
            text = "Outstanding Loan Amount",
            style = TextStyle(
                color = Color(0xFF3A2CA0),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Poppins,
                lineHeight = 30.sp
            )
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            text = "",
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = Poppins,
                letterSpacing = 0.02.em
            )
        )

        // This is the balance left after this payment. It goes negative when amountPaid exceeds
        // amountDue, which drops the slider into the blue branch and shows a negative total in the
        // break-up.
        val newAmountDue = amountDue - amountPaid

        // show loan amount slider
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // dueAmount and totalAmountDue are both the remaining balance, so the orange arc and
            // the centre figure show the same amount.
            OutStandingLoanAmountSlider(
                modifier = Modifier.padding(top = 44.dp),
                totalLoanAmount = totalLoanAmount,
                amountDue = amountDue,
                amountPaid = amountPaid,
                dueAmount = newAmountDue,
                totalAmountDue = newAmountDue
            )
        }

        // This is an exact float comparison: the summary block appears only when amountPaid equals
        // amountDue exactly. It then shows the loan left after payment, totalLoanAmount minus
        // amountPaid.
        if (newAmountDue == 0.0f) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Total Amount Due".uppercase(), style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.1.em,
                        color = Color(0xFFA5A6BB)
                    )
                )
                Text(
                    text = "₹ ${
                        formatAmount((totalLoanAmount - amountPaid).toInt().toString())
                    }",
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 24.sp,
                        letterSpacing = 0.02.em,
                        fontFamily = Poppins,
                        color = Color(0xFF714FFF)
                    )
                )
            }
        }

        // Break Up
        PaymentBreakUp(list = list, totalDue = newAmountDue)

        // Payment Info
        PayNowInfo()

        Spacer(modifier = Modifier.height(200.dp))
    }
}


// payment info
@Composable
fun PayNowInfo() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFCFC8FF),
                shape = RoundedCornerShape(12.dp)
            )
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(12.dp),
                spotColor = Color(0xFF0F0B28)
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_payment_info_icon_moneywide),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp, top = 15.dp, end = 12.dp, bottom = 15.dp)
        )
        Text(
            modifier = Modifier.padding(top = 15.dp, bottom = 15.dp),
            text = "Clicking “Pay Now” will redirect you to partner website for repayment.",
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 10.sp,
                fontWeight = FontWeight.W400,
                letterSpacing = 0.05.em,
                fontFamily = Poppins,
                lineHeight = 15.sp
            )
        )
    }
}

@Composable
fun PaymentBreakUp(
    list: List<Pair<String, Float>>,
    totalDue: Float
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 52.dp, end = 20.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFAF9DFF),
                shape = RoundedCornerShape(12.dp)
            )
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(12.dp),
                spotColor = Color(0xFF0F0B28)
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(top = 5.dp)
    ) {

        // Each label and amount pair gets one row, in list order. An empty list leaves just the
        // total row, and each amount is truncated to whole rupees by toInt.
        list.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            ) {
                // The weight takes the free width so each amount sits at the right edge.
                Text(
                    text = it.first,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = appFontFamily,
                        color = Color(0xFF585969)
                    )
                )

                Text(
                    text = "₹ ${
                        formatAmount(it.second.toInt().toString())
                    }",
                    modifier = Modifier,
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        fontFamily = Poppins,
                        letterSpacing = 0.05.em,
                        color = Color(0xFF0F0B28)
                    )
                )
            }
        }

        // Only the bottom corners are rounded, so the footer fits the card's 12 dp outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(
                    color = Color(0xFF714FFF),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp
                    )
                )
                .padding(horizontal = 20.dp, vertical = 15.dp)
        ) {
            Text(
                text = "Total Due Amount",
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = appFontFamily,
                    color = Color.White
                )
            )
            Text(
                text = "₹ ${
                    formatAmount(totalDue.toInt().toString())
                }",
                modifier = Modifier,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Poppins,
                    letterSpacing = 0.04.em,
                    color = Color.White
                )
            )
        }
    }
}

// utilities
fun formatAmount(amount: String): String {
    // DecimalFormat keeps only the rightmost grouping size, so this pattern groups by threes:
    // 1234567 formats as "1,234,567".
    val formatter: NumberFormat = DecimalFormat("##,##,##,##,###")
    formatter.minimumFractionDigits = 2
    // Setting the maximum below the current minimum also lowers the minimum to 0, so amounts print
    // with no decimals. Swapping these two lines would raise the maximum to 2 instead and print
    // "1,234.00".
    formatter.maximumFractionDigits = 0
    // toLong throws NumberFormatException for anything but an integer string such as "12.5". Every
    // caller here passes Float.toInt().toString(), which truncates toward zero first, so 999.9
    // becomes "999".
    return formatter.format(amount.toLong())
}

/**
 * Maps this value as a share of fromEnd onto a target range. Callers use it for gradient stops in
 * 0..1 and for arc angles in 0..360.
 */
fun Float.scaleToRange(fromRange: Pair<Float, Float>, toRange: Pair<Float, Float>): Float {
    val (fromStart, fromEnd) = fromRange
    val (toStart, toEnd) = toRange
    // With both starts at 0, as at every call here, this is a plain proportion: 12500 of 50000
    // into (0, 360) gives 0.25 * 360 = 90. A fromEnd of 0 divides by zero and yields NaN or
    // Infinity.
    return (((this / fromEnd) * 100f) / 100) * (toStart + toEnd)
}
