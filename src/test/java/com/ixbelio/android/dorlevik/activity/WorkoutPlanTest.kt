package com.ixbelio.android.dorlevik.activity

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.signIn
import dorlevik.ui.PlanDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A personalised workout plan: the welcome leads to the plan questions, one answer at a time, then the plan is created. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPlanTest {

    @Test
    fun answeringEveryQuestionCreatesThePlan() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500074"))
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.binding.button.performClick()
        val questions = Robolectric.buildActivity(UserQuestionsActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        fun question() = questions.supportFragmentManager.findFragmentById(questions.binding.fragmentContainer.id) as PlanDetailFragment?

        for (title in listOf("What is your fitness goal?", "How active are you?")) {
            awaitMain { question()?.binding?.titleText?.text?.toString() == title }
            assertEquals(title, question()!!.binding.titleText.text.toString())
            question()!!.binding.recyclerView.clickRow(0)
            question()!!.binding.divider.performClick()
        }
        awaitMain { questions.isFinishing }
        assertEquals(CreatingProgramActivity::class.java.name, shadowOf(questions).nextStartedActivity.component!!.className)
    }
}
