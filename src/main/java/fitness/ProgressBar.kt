package fitness

import android.graphics.Typeface
import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melsania.helper.utils.ScreenUtils

/**
 * A composable that displays a custom progress bar.
 *
 * The progress bar is composed of three elements:
 *
 * 1. A rounded rectangle that represents the background of the progress bar.
 * 2. A rounded rectangle that represents the filled portion of the progress bar.
 * 3. A text element that displays the current progress value.
 *
 * The progress bar can be customized by setting the following parameters:
 *
 * * `currentProgress`: The current progress value, which is used to calculate the width of the filled portion of the progress bar.
 * * `totalProgress`: The total progress value, which the current progress is divided by.
 * * `currentProgressTextColor`: The fill color of the progress text.
 * * `currentProgressBorderColor`: The outline color of the progress text.
 * * `progressBarColor1`: The start color of the filled portion's gradient.
 * * `progressBarColor2`: The end color of the filled portion's gradient.
 */
@Composable
fun CustomProgressBar(
    currentProgress: Int,
    totalProgress: Int,
    currentProgressTextColor: String,
    currentProgressBorderColor: String,
    progressBarColor1: String,
    progressBarColor2: String,
) {
    val context = LocalContext.current

    var targetProgress by remember {
        mutableStateOf(0f)
    }

    // Recomputed on every recomposition, e.g. 30 of 120 gives 0.25; the remembered 0f is
    // overwritten before it is read.
    targetProgress = progressRatio(currentProgress, totalProgress).toFloat()

    // Logs a fixed sample, 6000 / 10000 = 0.6, whatever the inputs are.
    Log.i(
        "checkProgress", progressRatio(6000, 10000).toString()
    )

    // When the target changes, the width eases to it over 1000 ms after a 200 ms delay.
    val progress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 200,
            easing = FastOutSlowInEasing
        )
    )

    //  Remember: This parent is for the two rectangles
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // 16dp tall track; the fill and the number are layered over the background box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        ) {
            // Background rectangle.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(9.dp))
                    .background(Color(0xFFE5EEFF))
            )

            // The fill takes the animated progress as a fraction of the width, so 0.6 covers 60%
            // of it.
            Row(modifier = Modifier) {
                //  The overlapping Rectangle

                Box(
                    modifier = Modifier
                        .fillMaxWidth(progress)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(9.dp))
                        .background(
                            brush = Brush
                                .horizontalGradient(
                                    listOf(
                                        Color(android.graphics.Color.parseColor(progressBarColor1)),
                                        Color(android.graphics.Color.parseColor(progressBarColor2))
                                    )
                                ),
                        )
                        .animateContentSize()
                ) {
                    // Text drawn inside the filled portion
                    if(targetProgress > 0.4){
                        // Above 0.4 the number fits inside the fill; placement follows the target,
                        // not the animated value, so it switches at once.
                        OutLineText(
                            currentProgress = currentProgress,
                            textColor = currentProgressTextColor,
                            borderColor = currentProgressBorderColor,
                            outlineThickness = 4f)
                    }
                }

                // Text drawn after the filled portion
                if(targetProgress < 0.4){
                    // Below 0.4 the number is placed after the fill within the Row.
                    OutLineText(
                        currentProgress = currentProgress,
                        textColor = currentProgressTextColor,
                        borderColor = currentProgressBorderColor,
                        outlineThickness = 4f)
                }
            }
        }

    }


}

@Composable
fun OutLineText(
    currentProgress: Int,
    textColor: String,
    borderColor: String,
    outlineThickness: Float
) {
    val localContext = LocalContext.current

    // Stroke paint for the outline; the 4f width is in pixels, while the text size is 12dp
    // converted to pixels.
    val paint = Paint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = android.graphics.Paint.Style.STROKE
        textSize = ScreenUtils.dpToPx(localContext, 12).toFloat()
        // parseColor throws IllegalArgumentException for color strings it cannot recognize.
        color = android.graphics.Color.parseColor(borderColor)
        strokeWidth = outlineThickness
        strokeMiter = 4f
        strokeJoin = android.graphics.Paint.Join.ROUND
        this.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
    }

    // Same size and typeface as the outline paint, so the fill lines up exactly over it.
    val textPaint = Paint().asFrameworkPaint()
        .apply {
            isAntiAlias = true
            style = android.graphics.Paint.Style.FILL
            textSize = ScreenUtils.dpToPx(localContext, 12).toFloat()
            color = android.graphics.Color.parseColor(textColor) // text color
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
        }

    Canvas(modifier = Modifier.fillMaxWidth()) {
        with(drawContext) {
            canvas.nativeCanvas.apply {
                // Outline first, then the filled text on top of it
                drawText(
                    currentProgress.toString(), ScreenUtils.dpToPx(
                        localContext, 8
                    ).toFloat(), 12.dp.toPx(), paint
                )
                // Drawn second at the same origin (x 8dp, baseline 12dp), so the fill covers the
                // inner half of the stroke.
                drawText(
                    currentProgress.toString(), ScreenUtils.dpToPx(
                        localContext, 8
                    ).toFloat(), 12.dp.toPx(), textPaint
                )
            }
        }
    }
}

/**
 * Both values are converted before dividing, so 3 of 4 gives 0.75 rather than integer 0.
 */
fun progressRatio(current: Int, total: Int): Double {
    /*
    The function checks if both current and total are zero at the same time to avoid dividing by zero.
    i.e. Instead it directly returns 0.0.
     */
    return if (current == 0 && total == 0) {
        0.0
    } else {
        current.toDouble() / total.toDouble()
    }
}
