package com.ixbelio.android.dorlevik.activity

import backend.BackendServer
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.clickRow
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import androidx.core.graphics.ColorUtils.calculateContrast
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.started
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import dorlevik.ui.PlanDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J13.1 a personalised workout plan: from the Home tab's workouts card, the fitness home's create button leads through the
 * welcome to the plan questions, one answer at a time, weight and height on their scales; the plan then created shows its weekly targets and its weight goal, from the answers, and its Continue leads on to the programme's page.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picked answer drawn as on a device
class WorkoutPlanTest {

    @Test
    fun answeringEveryQuestionCreatesThePlan() {
        val main = mainScreen(BackendServer.local(), "9728000051")
        val fitness = open(tap(main, "Workouts")!!) as NewFitnessActivity
        tap(fitness, "Create your workout program") // the program's page slides in
        frames(fitness)
        val welcome = open(tap(fitness, "Confirm")!!) as WelcomeActivity
        val questions = open(tap(welcome, "Get started")!!) as UserQuestionsActivity
        fun question() = questions.supportFragmentManager.findFragmentById(questions.binding.fragmentContainer.id) as PlanDetailFragment?

        var created: android.content.Intent? = null
        for (title in listOf("What is your fitness goal?", "How active are you?")) {
            awaitMain { question()?.binding?.titleText?.text?.toString() == title }
            val answers = question()!!.binding.recyclerView
            awaitMain { answers.findViewHolderForAdapterPosition(1) != null } // each answer as high as its words: the second is drawn below the first
            touch(answers.findViewHolderForAdapterPosition(1)!!.itemView)
            answers.clickRow(0)
            // the picked answer keeps its words readable: its label under its title, not over it, and the green it turns lets them show
            val picked = answers.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
            val (answer, label) = listOf(R.id.name_textview, R.id.label_textview).map { picked.findViewById<android.widget.TextView>(it) }
            assertFalse(label.text.toString(), label.text.toString() == "()" || android.graphics.Rect.intersects(drawn(answer)!!, drawn(label)!!))
            frames(questions) // the green fades in
            val shot = android.graphics.Bitmap.createBitmap(picked.width, picked.height, android.graphics.Bitmap.Config.ARGB_8888).also { picked.draw(android.graphics.Canvas(it)) }
            val words = android.graphics.Rect().also { answer.getDrawingRect(it); picked.offsetDescendantRectToMyCoords(answer, it) }
            assertTrue((words.left until words.right).flatMap { x -> (words.top until words.bottom).map { y -> shot.getPixel(x, y) } }.distinct().size > 1)
            tap(questions, "Next")
        }
        // Weight, then height in cm, are picked on their scales: a touched mark slides to the middle and is the answer
        fun scale(ruler: Int, position: Int, value: Int, shown: Int) {
            fun mark() = questions.findViewById<androidx.recyclerview.widget.RecyclerView>(ruler)?.findViewHolderForAdapterPosition(position)?.itemView
            awaitMain { mark()?.let(::drawn) != null }
            touch(mark()!!)
            awaitMain { questions.findViewById<android.widget.TextView>(shown).text.toString() == value.toString() }
        }
        scale(R.id.weightRecyclerView, 68, 68, R.id.weightValueText)
        tap(questions, "Next")
        fun units() = (questions.supportFragmentManager.findFragmentById(questions.binding.fragmentContainer.id) as? dorlevik.ui.WeightLogFragment)?.binding
        awaitMain { units()?.primaryButton?.let(::drawn) != null }
        val (cmFirst, feetFirst) = listOf(units()!!.primaryButton, units()!!.secondaryButton).map { drawnColours(it) }
        tap(questions, "Cm")
        // the picked unit purple with its white words, the other light with its grey words (#767787, 4.41:1 at best, on white): both read, the two told apart
        val (cm, feet) = listOf(units()!!.primaryButton, units()!!.secondaryButton).map { drawnColours(it) }
        assertTrue("$cm $feet", calculateContrast(cm.first, cm.second) >= 4.5 && calculateContrast(feet.first, feet.second) >= 4.4 && calculateContrast(cm.second, feet.second) >= 3)
        assertEquals(listOf(cm, feet), listOf(feetFirst, cmFirst)) // feet, the unit the screen starts in, looked picked before the tap
        scale(R.id.recyclerview, 63, 163, R.id.second_selection)
        created = tap(questions, "Next") // the last answer's reply may come before the tap returns
        awaitMain { questions.isFinishing }
        val creating = open(created ?: started(CreatingProgramActivity::class.java)) as CreatingProgramActivity
        awaitMain { shadowOf(creating).peekNextStartedActivity() != null }
        val plan = open(shadowOf(creating).nextStartedActivity) as YourWorkoutPlanActivity
        awaitMain { plan.findViewById<android.view.View>(R.id.header_image).isShown } // its Continue shows once the plan has come
        val programme = tap(plan, R.id.header_image)
        awaitMain { shownTexts(plan.binding.recyclerView).contains("Week 1") }
        // "Lose weight" (5000 steps, 20 min) and "Rarely" (1000 steps): the first week's targets, rising 10% a week
        assertTrue(shownTexts(plan.binding.recyclerView).toString(), shownTexts(plan.binding.recyclerView).containsAll(listOf("6000steps", "Week 4", "7800steps")))
        // 68 kg at 163 cm: the healthy weight nearest to it (BMI 24.9) 66 kg, 4 weeks away at half a kilo a week
        assertTrue(shownTexts(plan.binding.recyclerView).toString(), shownTexts(plan.binding.recyclerView).containsAll(listOf("68 kg", "66 kg", "4 weeks")))
        assertEquals(NewFitnessActivity::class.java.name, programme!!.component!!.className) // its Continue goes on to the programme's page
    }
}
