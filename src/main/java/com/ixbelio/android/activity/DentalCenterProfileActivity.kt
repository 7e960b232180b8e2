package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.dental.DentalDoctor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import theme.AppTheme
import java.util.ArrayList

/**
 * Shows a dental doctor's profile and lets the user pick which patient to book for before moving
 * on to slot selection.
 */
class DentalCenterProfileActivity : ComponentActivity() {

    lateinit var selectedDoctor: DentalDoctor
    lateinit var patientsList: ArrayList<Relative>
    lateinit var disclaimers: List<String>

    companion object {
        private var instance: DentalCenterProfileActivity? = null

        fun getActivity(): DentalCenterProfileActivity? = instance

        fun createIntent(
            context: Context,
            doctor: DentalDoctor,
            patients: List<Relative>,
            disclaimers: List<String>,
        ): Intent {
            return Intent(context, DentalCenterProfileActivity::class.java).apply {
                putExtra("doctor", doctor)
                // Extras are wrapped in ArrayList so they can be stored; the keys must match the
                // ones read in onCreate.
                putExtra("patients", ArrayList(patients))
                putExtra("disclaimers", ArrayList(disclaimers))
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, which are made transparent below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The latest created instance is what getActivity returns to other screens.
        instance = this

        // These casts throw if an extra is missing, so this screen must be started with an intent
        // from createIntent.
        selectedDoctor = intent.getSerializableExtra("doctor") as DentalDoctor
        patientsList = intent.getSerializableExtra("patients") as ArrayList<Relative>
        disclaimers = intent.getStringArrayListExtra("disclaimers") as ArrayList<String>

        Log.d("mytag", "disclaimer: " + disclaimers)

        setContent {
            val systemUiController = rememberSystemUiController()
            val useDarkIcons = MaterialTheme.colors.isLight
            val scope = rememberCoroutineScope()
            val activity = LocalContext.current

            SideEffect {
                systemUiController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = useDarkIcons
                )
            }

            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Skipping the half-expanded state means the sheet goes straight from hidden
                    // to fully open.
                    val modalBottomSheetState =
                        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

                    Scaffold(
                        modifier = Modifier.fillMaxSize()
                    ) { paddingValues ->
                        val personState by remember {
                            // Remembered so the selection survives recomposition; the person list
                            // is built once from patientsList.
                            mutableStateOf(PersonSelectionState(toPatientItems(patientsList)))
                        }

                        ChoosePatientBottomSheet(
                            personState,
                            modalBottomSheetState,
                            onPersonSelectedIndex = {
                                val selectedPerson = personState.persons[it]
                                personState.selectedPerson = selectedPerson
                                personState.persons.forEach { person ->
                                    person.isSelected = person == selectedPerson
                                }
                            },
                            content = {
                                ProfileContent(
                                    selectedDoctor = selectedDoctor,
                                    openSheet = {
                                        scope.launch {
                                            // Selection is cleared before showing, so the sheet
                                            // always opens with nobody chosen.
                                            personState.clearSelection()
                                            modalBottomSheetState.show()
                                        }
                                    },
                                    closeActivity = { finish() }
                                )
                            },
                            onConfirmClick = {
                                scope.launch {
                                    // The hide runs in a coroutine, so slot selection opens
                                    // without waiting for the sheet to close.
                                    modalBottomSheetState.hide()
                                }
                                openSlotSelection(
                                    context = activity,
                                    doctor = selectedDoctor,
                                    selectedPatient = patientsList[personState.selectedPerson!!.index],
                                    patients = patientsList,
                                    disclaimers = disclaimers
                                )
                            }
                        )
                    }
                }
            }
        }
    }

}
