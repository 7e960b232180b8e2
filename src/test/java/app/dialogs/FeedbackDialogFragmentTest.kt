package app.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The session feedback dialog shows the five reasons and toggles a reason's check mark on each tap. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogFragmentTest {
    @Test
    fun tappingAReasonChecksItAndTappingAgainClearsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = FeedbackDialogFragment().apply { tagLabels = listOf("Slow", "Noisy", "Long", "Hard", "Easy") }
        dialog.show(activity.supportFragmentManager, FeedbackDialogFragment.getTag())
        shadowOf(Looper.getMainLooper()).idle()

        val reason = dialog.binding.reasonOption2
        assertEquals("Noisy", reason.label.text.toString())
        reason.container.performClick()
        assertEquals(View.VISIBLE, reason.checkIcon.visibility)
        reason.container.performClick()
        assertEquals(View.GONE, reason.checkIcon.visibility)
    }
}
