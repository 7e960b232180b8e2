package app.reimbursement.compose

import android.util.Log
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.imageResource
import com.ixbelio.android.R
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RequestPaymentSlider(
    modifier: Modifier = Modifier,
    strokeWidth: Float = 25f,
    strokeCap: StrokeCap = StrokeCap.Round,
    touchWidth: Float = 100f,
    trackColor: Color = Color(0xFF714FFF),
    progressColor: Color = Color(0xFFFFCE73),
    minValue: Float = 0f,
    maxValue: Float,
    onValueChange: ((progressValue: Int) -> Unit)? = null
) {

    //STATES
    var progress by remember { mutableStateOf(0f) }
    // The thumb starts 40 degrees along the arc; with a 0 to 900 range, 40 / 180 * 900 gives an
    // initial value of 200.
    var angle by remember { mutableStateOf(40f) }
    var wd by remember { mutableStateOf(0) }
    var ht by remember { mutableStateOf(0) }
    var rd by remember { mutableStateOf(0f) }
    var orgn by remember { mutableStateOf(Offset.Zero) }
    var progressValue by remember { mutableStateOf(0) }
    // Remembered without keys, so later changes to minValue or maxValue do not reach the mapping.
    var minimumValue by remember { mutableStateOf(minValue) }
    var maximumValue by remember { mutableStateOf(maxValue) }

    val img =
        ImageBitmap.imageResource(id = R.drawable.thumb_icon_loan_slider)

    LaunchedEffect(progress) {
        Log.d("Current Progress: ", progress.toString())
    }

    // Reruns on every angle change and cancels the previous run, so onValueChange fires once per
    // distinct angle.
    LaunchedEffect(angle) {
        Log.d("Angle: ", angle.toString())
        //logic to calculate progress value
        progressValue =
            interpolate(angle, maximumValue, minimumValue)
        Log.i("progressValue", progressValue.toString())
        // The step passed is maxValue itself, not a fixed increment.
        progressValue =
            roundToStep(
                progressValue,
                maximumValue.toInt()
            )

        onValueChange?.invoke(progressValue)
    }



    Canvas(modifier = modifier
        .onSizeChanged { size ->
            wd = size.width
            ht = size.height
            orgn = Offset(wd / 2f, ht / 2f)
            // The radius is fixed at 350 px whatever the canvas size; only the centre follows the
            // size.
            rd = 350f
            Log.d(
                "checkStatus",
                "width $wd height $ht center $orgn radius $rd"
            )

        }.pointerInteropFilter { event ->
            val iP = Offset(event.x, event.y)
            //taking the action based on the motion events on the canvas defined
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //Calculate the distance between the orgn and iP
                    val distance = distanceBetween(iP, orgn)
                    //Calculate angle from orgn of user pressed position
                    val touchAngle = angleBetween(orgn, iP)

                    // A press counts only inside a ring around the arc: with rd 350 and touchWidth
                    // 100, distance 300 to 400 px.
                    val doesPositionMatches = (distance >= rd - (touchWidth / 2f)) && (distance <= rd + (touchWidth / 2f))

                    if (doesPositionMatches) {
                        progress += 10

                        // Angles outside -1 to 180 are ignored, so the value stays at its last
                        // position there.
                        if ((touchAngle >= -1f) && (touchAngle <= 180f)) {
                            angle = ceil(touchAngle)
                        }
                    }
                }
                // Moves are not ring-tested; any move changes the angle if it falls in range.
                MotionEvent.ACTION_MOVE -> {
                    //Calculating the angle at each motion event
                    val movingAngle = angleBetween(orgn, iP)
                    if ((movingAngle >= -1f) && (movingAngle <= 180f)) {
                        angle = ceil(movingAngle)
                    }
                }
                MotionEvent.ACTION_UP -> {
                }
                else -> {
                    // Returning false leaves other actions unconsumed; true keeps the gesture
                    // stream.
                    return@pointerInteropFilter false
                }
            }
            true
        }
    ) {
        // Full half circle from the left end over the top, drawn first so the swept part covers
        // it.
        drawArc(
            color = progressColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = orgn.minus(Offset(rd, rd)),
            size = Size(rd * 2f, rd * 2f),
            style = Stroke(strokeWidth, cap = strokeCap)
        )

        drawArc(
            color = trackColor,
            startAngle = 180f,
            sweepAngle = angle,
            useCenter = false,
            topLeft = orgn.minus(Offset(rd, rd)),
            size = Size(rd * 2f, rd * 2f),
            style = Stroke(strokeWidth, cap = strokeCap)
        )

        //create a tmp Offset variable
        val tmpOffset = orgn + Offset(
            rd * cos((angle + 180f) * Math.PI / 180f).toFloat(),
            rd * sin((angle + 180f) * Math.PI / 180f).toFloat()
        )
        Log.i("values", tmpOffset.toString())
        //create a offset using cos, sin & radius

        val offset = orgn + Offset(
            rd * cos((angle + 180f) * Math.PI / 180f).toFloat(),
            rd * sin((angle + 180f) * Math.PI / 180f).toFloat()
        )

        // The pivot is the thumb's point on the arc, so the image turns in place with the angle.
        rotate(
            degrees = angle,
            pivot = offset
        ) {
            // The image is placed 70 px left and up from the same point used as pivot.
            drawImage(
                image = img,
                topLeft = orgn.plus(
                    Offset(-70f, -70f)
                ).plus(
                    Offset(
                        rd * cos((angle + 180f) * Math.PI / 180f).toFloat(),
                        rd * sin((angle + 180f) * Math.PI / 180f).toFloat()
                    )
                )
            )
        }


    }
}

// Maps an angle between 0 and 180 degrees linearly onto the range from minValue to maxValue.
fun interpolate(angle: Float, maxValue: Float, minValue: Float): Int {
    // Truncates toward zero: angle 90, range 0 to 1000 gives 500; 0.2 of a unit is dropped.
    return (minValue + angle / 180 * (maxValue - minValue)).toInt()
}
