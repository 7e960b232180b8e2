package app.timeline

import android.os.Build
import com.ixbelio.android.dorlevik.adapter.LineColorType
import com.ixbelio.android.dorlevik.adapter.MiddleCircle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The step timeline of a claim or programme: circles and connecting lines follow the current step. */
@RunWith(RobolectricTestRunner::class)
class StepStatusHelperTest {

    @Test
    fun stepsBeforeAtAndAfterTheCurrentOne() {
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals(listOf(MiddleCircle.COMPLETED, MiddleCircle.PROCESSING, MiddleCircle.UPCOMING),
            (1..3).map { circleState(it, 2, 4) })
        assertEquals(listOf(
            LineColorType.TRANSPARENT to LineColorType.BLUE,
            LineColorType.BLUE to LineColorType.GREY,
            LineColorType.GREY to LineColorType.TRANSPARENT,
        ), listOf(0, 2, 4).map { lineColors(it, 2, 4).let { c -> c.aboveColor to c.belowColor } })
    }
}
