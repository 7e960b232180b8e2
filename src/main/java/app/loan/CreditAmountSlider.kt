package app.loan

import android.util.Log
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils
import app.reimbursement.compose.angleBetween
import app.reimbursement.compose.angleToValue
import app.reimbursement.compose.distanceBetween
import app.reimbursement.compose.normalizeAngle
import app.reimbursement.compose.roundToStep
import app.reimbursement.compose.valueToAngle
import app.reimbursement.compose.vibrate
import mapping.RangeMapper
import typography.appFontFamily
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Circular amount picker. Dragging on the ring sets an angle that is converted to an amount, and
 * typing an amount converts it back to an angle.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreditAmountSlider(
    modifier: Modifier = Modifier,
    maxAmount: Float,
    initialAmount: Float,
    strokeWidth: Float = 25f,
    strokeCap: StrokeCap = StrokeCap.Round,
    touchWidth: Float = 100f,
    activeColor: Color = Color(0xFF714FFF),
    inactiveColor: Color = Color(0xCFEBEAF5),
    showDebugBounds: Boolean = false,
    onValueChange: ((Int) -> Unit)? = null
) {

    // Starts at 0, but the first run of the LaunchedEffect below sets it from the angle derived
    // from initialAmount.
    var amount by remember { mutableStateOf(0) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val digitsRegex = remember { Regex("^\\d+$") }
    val numberFormat: NumberFormat =
        DecimalFormat("##,##,##,##,###").apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 0
        }
    val text by remember {
        derivedStateOf {
            // Zero maps to an empty string so the field shows nothing instead of "0".
            if (amount == 0) {
                ""
            } else {
                Log.d("mytag", " text after formatting: " + numberFormat.format(amount))
                numberFormat.format(amount)
            }
        }
    }
    val placeholderColor = Color(0xCD585969)
    val amountColor = Color(0xFF0F0B28)
    val context = LocalContext.current
    ScreenUtils.dpToPx(context, 8)
    var centerCoordinates by remember { mutableStateOf(Offset.Zero) }
    var widthInPx by remember { mutableStateOf(0) }
    var heightInPx by remember { mutableStateOf(0) }
    // Degrees clockwise from 12 o'clock, derived from initialAmount against maxAmount with a
    // minimum of 0.
    var angle by remember { mutableStateOf(valueToAngle(initialAmount, maxAmount, 0f)) }
    var radiusInPx by remember { mutableStateOf(0f) }
    // Remembered once, so maxValue keeps the maxAmount of the first composition. The text field
    // below clamps against the current maxAmount.
    val minValue by remember { mutableStateOf(0f) }
    var isDragging by remember { mutableStateOf(false) }
    val maxValue by remember { mutableStateOf(maxAmount) }
    var sliderValue by remember { mutableStateOf(0) }
    val thumbImage = ImageBitmap.imageResource(R.drawable.thumb_icon_loan_slider)

    // Keyed on angle, so this runs on first composition and after every drag step or typed amount.
    // It turns the angle back into a value. limitValue is applied only while dragging. amount is
    // always overwritten with that derived value, so a typed number is replaced by its round trip
    // through the angle.
    LaunchedEffect(angle) {
        Log.d("Angle: ", angle.toString())
        sliderValue = angleToValue(angle, maxValue, minValue)
        if (isDragging) {
            sliderValue = roundToStep(sliderValue, maxValue.toInt())
        }
        // An Int's string is never empty, so amount always follows sliderValue here.
        if (sliderValue.toString().isNotEmpty()) {
            amount = sliderValue
        }
        // Receives the value after any drag clamping, on every angle change including the first
        // composition.
        onValueChange?.invoke(sliderValue)
    }

    Box(
        modifier = modifier
            .onSizeChanged {
                widthInPx = it.width
                heightInPx = it.height
                // Half the smaller side minus half the stroke keeps the stroke inside the measured
                // box. Example: 708 px square, stroke 25 gives 354 - 12.5 = 341.5 px.
                radiusInPx = min(widthInPx.toFloat(), heightInPx.toFloat()) / 2f - strokeWidth / 2f
                centerCoordinates = Offset(widthInPx / 2f, heightInPx / 2f)
            }
            .pointerInteropFilter {
                val touch = Offset(it.x, it.y)
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val distance = distanceBetween(touch, centerCoordinates)
                        val touchAngle = angleBetween(centerCoordinates, touch)
                        // only touches on the ring start a drag
                        if (!(distance >= radiusInPx - touchWidth / 2f && distance <= radiusInPx + touchWidth / 2f)) {
                            return@pointerInteropFilter false
                        }
                        val newAngle = normalizeAngle(touchAngle)
                        // Fires only when the truncated angle is an exact multiple of 20. Fast
                        // drags that skip over such an angle give no tick.
                        if (newAngle.toInt() % 20 == 0) {
                            vibrate(context, 30L)
                        }
                        isDragging = true
                        angle = newAngle
                    }

                    // isDragging is not cleared on release. It stays true until the text field
                    // sets it to false.
                    MotionEvent.ACTION_UP -> {
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val newAngle = normalizeAngle(
                            angleBetween(centerCoordinates, touch)
                        )
                        // ignore jumps across the start of the ring
                        if (abs(newAngle - angle) < 150f) {
                            if (newAngle.toInt() % 20 == 0) {
                                vibrate(context, 30L)
                            }
                            isDragging = true
                            angle = newAngle
                        }
                    }

                    else -> return@pointerInteropFilter false
                }
                true
            }
            .size(236.dp)
            .drawBehind {
                // Full background ring starting at 12 o'clock.
                drawArc(
                    color = inactiveColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = centerCoordinates - Offset(radiusInPx, radiusInPx),
                    size = Size(radiusInPx * 2, radiusInPx * 2),
                    style = Stroke(width = strokeWidth, cap = strokeCap)
                )

                // sweepAngle is angle, so angle is read as degrees clockwise from 12 o'clock, the
                // same start as the background ring.
                drawArc(
                    color = activeColor,
                    startAngle = -90f,
                    sweepAngle = angle,
                    useCenter = false,
                    topLeft = centerCoordinates - Offset(radiusInPx, radiusInPx),
                    size = Size(radiusInPx * 2, radiusInPx * 2),
                    style = Stroke(width = strokeWidth, cap = strokeCap)
                )

                // The thumb point is the ring point at angle - 90 degrees. Example: angle 90 gives
                // cos 0 and sin 0, that is centre + (radius, 0), the 3 o'clock position.
                val startOffset = -90f
                // Rotating about the thumb's own ring point turns the image with the arc without
                // moving it off the ring.
                rotate(
                    degrees = angle,
                    pivot = centerCoordinates + Offset(
                        radiusInPx * cos((angle + startOffset) * PI / 180f).toFloat(),
                        radiusInPx * sin((angle + startOffset) * PI / 180f).toFloat()
                    )
                ) {
                    // The -22dp offset centres the bitmap on the ring point only when the bitmap
                    // is 44dp square.
                    drawImage(
                        image = thumbImage,
                        topLeft = centerCoordinates + Offset(-22.dp.toPx(), -22.dp.toPx()) + Offset(
                            radiusInPx * cos((angle + startOffset) * PI / 180f).toFloat(),
                            radiusInPx * sin((startOffset + angle) * PI / 180f).toFloat()
                        )
                    )
                }

                // outlines of the measured area and of the touch ring
                if (showDebugBounds) {
                    drawRect(
                        color = Color.Gray,
                        topLeft = Offset.Zero,
                        size = Size(widthInPx.toFloat(), heightInPx.toFloat()),
                        style = Stroke(width = 4f)
                    )
                    drawRect(
                        color = Color.Green,
                        size = Size(widthInPx.toFloat(), heightInPx.toFloat()),
                        style = Stroke(width = 4f)
                    )
                    drawRect(
                        color = Color.Blue,
                        size = Size(widthInPx.toFloat(), heightInPx.toFloat()),
                        style = Stroke(width = 4f)
                    )
                    // The two circles outline the inner and outer edges of the band that accepts
                    // ACTION_DOWN.
                    drawCircle(
                        color = Color.Green,
                        radius = touchWidth / 2f + radiusInPx,
                        center = centerCoordinates,
                        style = Stroke(width = 2f)
                    )
                    drawCircle(
                        color = Color.Green,
                        radius = radiusInPx - touchWidth / 2f,
                        center = centerCoordinates,
                        style = Stroke(width = 2f)
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Credit Amount".uppercase(),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFFA5A6BB),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.02.sp
                )
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (text.isEmpty() && amount == 0) "₹ 0" else "₹",
                    style = TextStyle(
                        color = if (text.isEmpty() && amount == 0) placeholderColor else amountColor,
                        fontSize = TextUnit(24f, TextUnitType.Sp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                )
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                BasicTextField(
                    value = if (amount == 0) text else amount.toString(),
                    onValueChange = { newValue ->
                        if (newValue.isEmpty() || digitsRegex.matches(newValue)) {
                            if (newValue.isEmpty()) {
                                amount = 0
                            } else {
                                // Values at or above maxAmount are clamped to maxAmount rounded to
                                // the nearest Int.
                                if (newValue.toInt().toFloat() < maxAmount) {
                                    amount = newValue.toInt()
                                } else {
                                    amount = maxAmount.roundToInt()
                                }
                            }
                            TextFieldValue(
                                text = amount.toString(),
                                selection = TextRange(newValue.length)
                            )
                            // Cleared before the angle changes so the effect does not apply
                            // limitValue to a typed amount. Changing angle then re-runs the
                            // effect.
                            isDragging = false
                            angle = valueToAngle(amount.toFloat(), maxValue, minValue)
                        }
                    },
                    modifier = Modifier.width(IntrinsicSize.Min),
                    textStyle = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    decorationBox = { innerTextField ->
                        if (amount == 0) {
                            Text(
                                text = "",
                                style = TextStyle(
                                    color = Color(0xCD585969),
                                    fontSize = TextUnit(24f, TextUnitType.Sp),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily
                                )
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }
    }
}

/**
 * Repayment bar with a white track and a purple segment for amount out of maxAmount.
 */
@Composable
fun LoanRepaymentHeaderFullPayment(maxAmount: Float, amount: Float) {
    val progressColor = Color(0xFF714FFF)
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
            .background(color = Color(0x19714FFF), shape = RoundedCornerShape(12.dp))
    ) {
        Text(
            text = "Loan Repayment",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily
            )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            ) {
                val barHeight = size.height
                val barWidth = size.width
                val cornerRadius = ScreenUtils.dpToPx(context, 8).toFloat()
                drawRoundRect(
                    color = Color(0xFFFFFFFF),
                    topLeft = Offset.Zero,
                    size = Size(barWidth, barHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Fill
                )
                // Maps amount from the range 0 to maxAmount onto 0 to barWidth.
                val progressWidth = RangeMapper.mapRange(amount, Pair(0f, maxAmount), Pair(0f, barWidth))
                drawRoundRect(
                    color = progressColor,
                    topLeft = Offset.Zero,
                    size = Size(progressWidth, barHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Fill
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The color argument takes precedence over the style's color, so this label renders in
            // purple. toInt truncates, so 2500.9 shows as 2500.
            Text(
                text = "₹ ${amount.toInt()}",
                modifier = Modifier,
                color = Color(0xFF714FFF),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            )
            Text(
                text = "₹ ${maxAmount.toInt()}",
                modifier = Modifier,
                color = Color(0xFF0F0B28),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}

/**
 * Repayment bar with a white track, an overdue segment and a paid segment, plus paid and total
 * labels.
 */
@Composable
fun LoanRepaymentHeaderOverDueAmount(
    total: Float,
    overDue: Float,
    paid: Float,
) {
    // Positive when part of the overdue amount is still unpaid. It drives both the background tint
    // and whether the overdue segment is drawn.
    val remaining = overDue - paid
    // Throws during composition, so callers must keep overDue, paid and overDue - paid at or below
    // total.
    if (remaining > total || overDue > total || paid > total) {
        throw Exception("Total Loan Amount should be greater than everything else.")
    }
    val paidColor = Color(0xFF714FFF)
    val overDueColor = Color(0xFFFF754C)
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
            .background(
                color = Color(if (remaining > 0f) 0x19FF754C else 0x19714FFF),
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        Text(
            text = "Loan Repayment",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily
            )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            ) {
                val barHeight = size.height
                val barWidth = size.width
                val cornerRadius = ScreenUtils.dpToPx(context, 8).toFloat()
                drawRoundRect(
                    color = Color(0xFFFFFFFF),
                    topLeft = Offset.Zero,
                    size = Size(barWidth, barHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Fill
                )
                // The overdue segment is drawn before the paid one, so paid overlays it and the
                // orange shows only between paid and overDue. Example: total 10000, overDue 6000,
                // paid 2000 gives orange out to the overDue point and purple to the paid point.
                if (remaining > 0f) {
                    val overDueWidth = RangeMapper.mapRange(overDue, Pair(0f, total), Pair(0f, barWidth))
                    drawRoundRect(
                        color = overDueColor,
                        topLeft = Offset.Zero,
                        size = Size(overDueWidth, barHeight),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = Fill
                    )
                }
                val paidWidth = RangeMapper.mapRange(paid, Pair(0f, total), Pair(0f, barWidth))
                drawRoundRect(
                    color = paidColor,
                    topLeft = Offset.Zero,
                    size = Size(paidWidth, barHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = Fill
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "₹ ${paid.toInt()}",
                modifier = Modifier,
                color = Color(0xFF714FFF),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            )
            Text(
                text = "₹ ${total.toInt()}",
                modifier = Modifier,
                color = Color(0xFF0F0B28),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}
