package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.DentalSlot
import com.ixbelio.android.presenter.DentalCheckoutPresenter
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melsania.helper.network.NetworkResult
import analytics.CleverTapTracker
import api.endpoints.ApiUrls
import app.reimbursement.support.TopAppBarIssue
import theme.AppTheme
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.json.JSONObject

class DentalCheckoutActivity : ComponentActivity() {
    lateinit var dentalDoctor: DentalDoctor
    lateinit var selectedDate: LocalDate
    lateinit var dentalSlot: DentalSlot
    lateinit var selectedPatient: Relative
    lateinit var patientList: List<Relative>
    lateinit var disclaimers: List<String>
    lateinit var presenter: DentalCheckoutPresenter

    companion object {
        private var INSTANCE: DentalCheckoutActivity? = null
        fun getInstance(): DentalCheckoutActivity? {
            return INSTANCE
        }

        fun createIntent(
            context: Context,
            patient: Relative,
            dentalDoctor: DentalDoctor,
            date: LocalDate,
            slot: DentalSlot,
            patientList: List<Relative>,
            disclaimers: List<String>
        ): Intent {
            val i = Intent(context, DentalCheckoutActivity::class.java)
            i.putExtra("relative", patient)
            i.putExtra("doctor", dentalDoctor)
            i.putExtra("date", date)
            i.putExtra("slot", slot)
            // The lists are copied into ArrayList so they are stored as Serializable extras.
            // onCreate reads them back under the same keys.
            i.putExtra("patientList", ArrayList(patientList))
            i.putExtra("disclaimers", ArrayList(disclaimers))
            return i
        }
    }


    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars. The Scaffold padding applied to the Column
        // below keeps the top bar clear of them, and the bars are made transparent in setContent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // getInstance returns the most recently created instance of this screen.
        INSTANCE = this

        // Every extra must be present: these casts and the !! calls throw otherwise, so start this
        // screen through createIntent.
        selectedPatient = intent.getSerializableExtra("relative") as Relative
        dentalDoctor = intent.getSerializableExtra("doctor") as DentalDoctor
        selectedDate = intent.getSerializableExtra("date")!! as LocalDate
        // The slot is read back as a Parcelable, so DentalSlot must be Parcelable. The other
        // extras are read as Serializable.
        dentalSlot = intent.getParcelableExtra("slot")!!
        patientList = intent.getSerializableExtra("patientList") as List<Relative>
        disclaimers = intent.getStringArrayListExtra("disclaimers") as ArrayList<String>
        presenter = DentalCheckoutPresenter(createApiService(this))

        Log.d("mytag", "$selectedPatient, $selectedDate, $dentalSlot")

        // paymentLine must be non-empty, and its first value is what gets priced. Self is sent as
        // a null relativeId, so the id is passed only for relatives.
        presenter.fetchCheckoutPrice(
            dentalDoctor.paymentLine[0].value.toInt(),
            pricingId = if (selectedPatient.isSelf) null else selectedPatient.id
        )

        val props = JSONObject()
        props.put("doctorName", dentalDoctor.practicename)
        // The last paymentLine entry is reported as the final price.
        props.put("finalPrice", dentalDoctor.paymentLine[dentalDoctor.paymentLine.size - 1].value)
        props.put("patientName", selectedPatient.name)
        props.put("slotDate", selectedDate.toString())
        props.put("slotTime", dentalSlot.slot)
        CleverTapTracker.pushEventWithData("Cashless Dental Checkout Page", props)

        setContent {
            val systemUiController = rememberSystemUiController()
            val isLight = MaterialTheme.colors.isLight

            // SideEffect runs after every successful composition, so the bar icons follow a light
            // or dark theme change.
            SideEffect {
                systemUiController.setSystemBarsColor(color = Color.Transparent, darkIcons = isLight)
            }
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    var currentPatient by remember { mutableStateOf(selectedPatient) }
                    // -1 means nothing has been picked in the sheet yet. The sheet's confirm
                    // callback only applies a pick when the index is above -1.
                    var selectedIndex by remember { mutableStateOf(-1) }

                    val context = LocalContext.current
                    val coroutineScope = rememberCoroutineScope()

                    val sheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )

                    Scaffold(modifier = Modifier.fillMaxSize()) { paddingValue ->
                        val scrollState = rememberScrollState()
                        // This is remembered so the selection flags set in the pick callback
                        // survive recomposition.
                        val patientListState by remember {
                            mutableStateOf(PersonSelectionState(toPatientItems(patientList)))
                        }
                        val isLoading by presenter.loading.collectAsState()

                        ChoosePatientBottomSheet(
                            patientListState,
                            sheetState,
                            { index ->
                                val picked = patientListState.persons[index]
                                patientListState.selectedPerson = picked
                                // Exactly one item is left marked as selected, namely the picked
                                // one.
                                for (item in patientListState.persons) {
                                    item.isSelected = item == picked
                                }
                                selectedIndex = index
                            },
                            {
                                Column(modifier = Modifier.fillMaxSize().padding(paddingValue)) {
                                    TopAppBarIssue(
                                        "Booking Confirmation",
                                        { finish() },
                                        true,
                                        { openFullWebview(context) }
                                    )
                                    // The refresh spinner follows the presenter's loading state. A
                                    // refresh reprices for currentPatient, which may differ from
                                    // the patient first passed in.
                                    SwipeRefresh(
                                        state = rememberSwipeRefreshState(isLoading),
                                        onRefresh = {
                                            presenter.fetchCheckoutPrice(
                                                dentalDoctor.paymentLine[0].value.toInt(),
                                                pricingId = if (currentPatient.isSelf) null else currentPatient.id
                                            )
                                        },
                                        modifier = Modifier.fillMaxSize()
                                    ) {
                                        // This is null until the first result arrives, and nothing
                                        // is drawn below the top bar until then.
                                        val result = presenter.checkoutResult.observeAsState().value
                                        result?.let {
                                            when (it) {
                                                is NetworkResult.Detailed -> {
                                                    Toast.makeText(
                                                        LocalContext.current,
                                                        it.message,
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    Box(modifier = Modifier.weight(1f)) {
                                                    }
                                                }

                                                is NetworkResult.Empty -> {
                                                }

                                                is NetworkResult.Value -> {
                                                    Box(modifier = Modifier.weight(1f)) {
                                                        Column(
                                                            modifier = Modifier
                                                                .fillMaxSize()
                                                                .verticalScroll(scrollState)
                                                                .background(Color(0xFFFCFCFC))
                                                        ) {
                                                            DentalHeaderItem(dentalDoctor = dentalDoctor)
                                                            DentalPaymentDetails(paymentLine = dentalDoctor.paymentLine)
                                                            DentalComponent(
                                                                heading = "Patient",
                                                                title = currentPatient.name,
                                                                onEditClicked = {
                                                                    coroutineScope.launch {
                                                                        // show() is a suspend call, so it runs in the
                                                                        // composition's coroutine scope.
                                                                        sheetState.show()
                                                                    }
                                                                }
                                                            )
                                                            DentalComponent(
                                                                heading = "Requested Appointment Time",
                                                                title = "${formatDisplayDate(selectedDate)}, ${dentalSlot.slot}",
                                                                onEditClicked = { finish() }
                                                            )

                                                            if (disclaimers.isNotEmpty()) {
                                                                DentalDisclaimerComponent(list = disclaimers)
                                                            }

                                                            // This leaves room at the end of the scroll so the
                                                            // last entries can move above the Confirm button
                                                            // drawn in the same Box.
                                                            Spacer(
                                                                modifier = Modifier
                                                                    .fillMaxWidth()
                                                                    .height(200.dp)
                                                            )
                                                        }

                                                        // The URL is built from currentPatient, so a patient
                                                        // picked in the sheet is the one booked.
                                                        ConfirmButton("Confirm") {
                                                            // build the appointment url and open it
                                                            val appointmentUrl = buildAppointmentUrl(
                                                                dentalDoctor.providerid, dentalDoctor.clinicid,
                                                                currentPatient,
                                                                selectedDate.toString().replace("-", ""),
                                                                dentalSlot.slotId,
                                                                dentalDoctor.latitude, dentalDoctor.longitude
                                                            )
                                                            Log.d("mytag", "url: $appointmentUrl")
                                                            openDentalPayment(context, appointmentUrl)
                                                        }
                                                    }
                                                }

                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                }
                            },
                            {
                                coroutineScope.launch {
                                    // hide() animates asynchronously, and the patient update below
                                    // runs without waiting for it.
                                    sheetState.hide()
                                }
                                // apply the patient picked in the sheet and refresh the price
                                if (selectedIndex > -1) {
                                    // The sheet items are built from patientList, so this relies
                                    // on them keeping the same order for the index to match.
                                    currentPatient = patientList[selectedIndex]
                                    // The price is fetched again because it depends on which
                                    // patient is booked.
                                    presenter.fetchCheckoutPrice(
                                        dentalDoctor.paymentLine[0].value.toInt(),
                                        pricingId = if (!currentPatient.isSelf) currentPatient.id else null
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * This returns the day with its English ordinal. For example, 1 gives "1st", 22 gives "22nd",
     * 11 to 13 give "11th" to "13th", and 31 gives "31st".
     */
    fun ordinalSuffix(day: Int): String {
        val suffix = when {
            day == 1 -> "st"
            day == 2 -> "nd"
            day == 3 -> "rd"
            day == 21 || day == 31 -> "st"
            day == 22 -> "nd"
            day == 23 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }

    /**
     * The month enum name is title-cased. Day 22 of MARCH gives "22nd March" followed by the year.
     */
    fun formatDisplayDate(date: LocalDate): String {
        return "${ordinalSuffix(date.dayOfMonth)} " + "${date.month.toString().lowercase().replaceFirstChar { it.uppercase() }} ${date.year}"
    }

    /**
     * dateKey is the ISO date with dashes removed, so yyyy-MM-dd becomes yyyyMMdd.
     */
    fun buildAppointmentUrl(
        providerId: Int,
        clinicId: Int,
        patient: Relative,
        dateKey: String,
        slotId: Int,
        latitude: String,
        longitude: String
    ): String {
        // relativeId is added only for a relative and left out for self, matching how the price is
        // fetched.
        return "${ApiUrls.apiRoot}/cashless-dental/mdp/new-appointment?providerId=${providerId}&clinicId=${clinicId}&" +
                "dateKey=${dateKey}&slotId=${slotId}&latitude=$latitude&longitude=$longitude${if (patient.isSelf) "" else "&relativeId=${patient.id}"}"

    }


}
