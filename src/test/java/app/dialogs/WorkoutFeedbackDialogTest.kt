package app.dialogs

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R
import com.melsania.helper.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a workout the player opens this dialog: it shows the session card, and a mood opens the reasons sheet. */
@RunWith(RobolectricTestRunner::class)
class WorkoutFeedbackDialogTest {
    @Test
    fun showsTheSessionAndAwesomeOpensItsReasons() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = WorkoutFeedbackDialog().apply {
            session = Session().apply { title = "Core Blast"; description = "Abs in ten"; sessionId = 7 }
            showSessionDetails = true
            workOutTime = "00:10:00"
            kcal = 42.5
        }
        dialog.show(activity.supportFragmentManager, WorkoutFeedbackDialog.getTagName())
        shadowOf(Looper.getMainLooper()).idle()

        val card = dialog.binding.emojiBar
        assertEquals("Core Blast", card.valueThree.text.toString())
        assertEquals("Abs in ten", card.valueTwo.text.toString())
        assertEquals("00:10:00", card.valueOne.text.toString())
        assertEquals("42.5 Kcal", card.titleText.text.toString())

        dialog.binding.ratingIcon2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dialog.childFragmentManager.findFragmentByTag(FeedbackDialogFragment.getTag()) as FeedbackDialogFragment
        assertEquals("Awesome", sheet.feedback)
        assertTrue(sheet.tagLabels.contains("Effective Workout"))
    }
}
