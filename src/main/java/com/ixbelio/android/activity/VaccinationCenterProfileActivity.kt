package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.reimbursement.support.TopAppBarIssue as TopAppBar
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.VaccinationCategory
import com.melsania.helper.utils.ScreenUtils
import app.systembar.rememberSystemBarsController
import theme.AppTheme as Theme
import androidx.compose.ui.graphics.Color

class VaccinationCenterProfileActivity : ComponentActivity() {


    companion object {
        private var instance: VaccinationCenterProfileActivity? = null

        fun getInstance() = instance

        /**
         * These keys must match the ones read in onCreate.
         */
        fun createIntent(
            context: Context,
            selectedCategory: VaccinationCategory,
            patient: Relative,
            selectedClinic: ClinicData
        ): Intent {
            val intent = Intent(context, VaccinationCenterProfileActivity::class.java).apply {
                putExtra("category", selectedCategory)
                putExtra("relative", patient)
                putExtra("center", selectedClinic)
            }
            return intent
        }
    }

    lateinit var selectedCategory: VaccinationCategory
    lateinit var selectedPatient: Relative
    lateinit var selectedCenter: ClinicData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is drawn behind the system bars, which is why their colour is set in the
        // SideEffect below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // getInstance returns the most recently created instance of this screen.
        instance = this

        // The extras are read back with the same keys used in createIntent. A missing extra, or
        // one of the wrong type, throws here and stops the screen from opening.
        selectedCategory = intent.getParcelableExtra<VaccinationCategory>("category")!!
        selectedPatient = intent.getSerializableExtra("relative") as Relative
        selectedCenter = intent.getSerializableExtra("center") as ClinicData

        // first() throws if paymentInfo is empty. Only the first entry is shown as the fee.
        val vaccinationFee = selectedCenter.paymentInfo.first().value

        Log.d("mytag", selectedCategory.toString() + ", " + selectedPatient + ", " + selectedCenter)


        setContent {
            val controller = rememberSystemBarsController()
            val useDarkIcons = MaterialTheme.colors.isLight
            // SideEffect reapplies the bar colours after every successful composition, so they
            // follow light or dark theme changes.
            SideEffect {
                controller.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = useDarkIcons
                )
            }
            Theme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.surface) {
                    val context = LocalContext.current
                    Scaffold(modifier = Modifier.fillMaxSize()) {
                        val scrollState = rememberScrollState()
                        Column(modifier = Modifier.fillMaxSize()) {
                            TopAppBar(
                                name = "Hospital/ Clinic Profile",
                                onBackPressed = { finish() },
                                onActionClicked = {},
                                showAction = false
                            )
                            // weight(1f) gives this Box all the height left below the app bar, so
                            // the column scrolls within that space instead of growing past the
                            // screen.
                            Box(modifier = Modifier.weight(1f)) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState)
                                ) {
                                    HospitalHeader(
                                        selectedCenter,
                                        selectedCategory
                                    ) {
                                        ScreenUtils.openMap(
                                            context,
                                            selectedCenter.latitude.toDouble(),
                                            selectedCenter.longitude.toDouble()
                                        )
                                    }
                                    VaccinationFee(fees = vaccinationFee)
                                    // The disclaimer section is left out when the list is null or
                                    // empty.
                                    selectedCenter.disclaimerList?.takeIf { it.isNotEmpty() }
                                        ?.let {
                                            DisclaimerComponent(it)
                                        }
                                    // The button sits over the scrolling column inside the Box, so
                                    // this 200dp tail lets the last content scroll up clear of it.
                                    Spacer(modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp))
                                }
                                // ConfirmButton lays itself out in a Column, pinned to the bottom over the scrolling content.
                                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                                    ConfirmButton(name = "Book Appointment") {
                                        startBookAppointment(
                                            context,
                                            selectedCenter,
                                            selectedCategory,
                                            selectedPatient
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
