package com.ixbelio.android.dorlevik.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import analytics2.ActivityHelper
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Intent

class CreatingProgramActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creating_program)

        ActivityHelper.setUp(this)
        // Sends the plan-created message to chat as soon as the screen opens.
        Visit.getInstance().openChat("Fitness Program Workout Plan Created", this)


        // After a 3-second pause, the showFitnessVideo preference picks the next screen. Both
        // paths finish this one, so back skips it.
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000)

            if (Visit.getInstance().userPrefs.fitnessVideoFlag) {

                val intent = Intent(this@CreatingProgramActivity, YourWorkoutPlanActivity::class.java)
                intent.putExtra("programCreated",true)
                startActivity(intent)
                finish()
            } else {
                startActivity(
                    NewFitnessActivity.createIntent(
                        this@CreatingProgramActivity,
                        secondTab = true
                    )
                )
                finish()
            }

        }
    }
}
