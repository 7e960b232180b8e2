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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import api.endpoints.ApiUrls
import app.systembar.rememberSystemBarsController
import app.reimbursement.support.TopAppBarIssue as TopAppBar
import theme.AppTheme as VisitTheme
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.SlotData
import java.time.LocalDate

class VaccinationCheckoutActivity : ComponentActivity() {

    private var categoryId: Int = 0
    lateinit var selectedPatient: Relative
    lateinit var center: ClinicData
    lateinit var selectedSlot: SlotData
    lateinit var selectedDate: LocalDate

    companion object {
        private var mInstance: VaccinationCheckoutActivity? = null

        fun getInstance(): VaccinationCheckoutActivity? {
            return mInstance
        }

        fun createIntent(
            context: Context,
            categoryId: Int,
            patient: Relative,
            center: ClinicData,
            date: LocalDate,
            selectedSlot: SlotData
        ): Intent {
            val intent = Intent(context, VaccinationCheckoutActivity::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("relative", patient)
            intent.putExtra("center", center)
            intent.putExtra("date", date)
            intent.putExtra("slotData", selectedSlot)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // getInstance returns whichever checkout activity ran onCreate most recently.
        mInstance = this
        // Falls back to 0 when the category extra is absent.
        categoryId = intent.getIntExtra("category_id", 0)
        // Every extra read here must be present under the same key createIntent writes. A missing
        // one fails the cast or the !! and throws.
        selectedPatient = intent.getSerializableExtra("relative") as Relative
        center = intent.getSerializableExtra("center") as ClinicData
        selectedDate = intent.getSerializableExtra("date")!! as LocalDate
        selectedSlot = intent.getParcelableExtra<SlotData>("slotData")!!

        // LocalDate.toString gives ISO yyyy-MM-dd, so removing the dashes yields the eight-digit
        // yyyyMMdd form sent as the date query value.
        val dateString = selectedDate.toString().replace("-", "")

        Log.d("mytag", "${categoryId}, ${selectedPatient}, ${selectedDate},${selectedSlot.id}")

        val url = buildBookingUrl(
            categoryId,
            selectedPatient,
            center.networkId,
            dateString,
            selectedSlot.id
        )

        Log.d("mytag", "url:$url")
        setContent {

            val systemBarsController = rememberSystemBarsController()
            val useDarkIcons = MaterialTheme.colors.isLight

            // This runs after every successful composition, so transparent bars and the icon shade
            // follow theme changes. Dark icons are used on a light theme.
            SideEffect {
                systemBarsController.setSystemBarsColor(
                    Color.Transparent,
                    useDarkIcons
                )
            }

            VisitTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val context = LocalContext.current
                    Scaffold(modifier = Modifier.fillMaxSize()) { padding ->

                        val scrollState = rememberScrollState()
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            TopAppBar(name = "Checkout", { finish() }, false, {})
                            Box(modifier = Modifier.weight(1f)) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(scrollState)
                                ) {
                                    HospitalHeaderItem(center)
                                    PaymentDetails(center.paymentInfo)
                                    PatientComponent(
                                        heading = "Patient",
                                        title = selectedPatient.name
                                    )
                                    PatientComponent(
                                        heading = "Requested Vaccination Date",
                                        title = formatDate(selectedDate) + ", " + selectedSlot.start_title
                                    )

                                    val disclaimerList = center.disclaimerList
                                    if (disclaimerList != null) {
                                        DisclaimerComponent(disclaimerList)
                                    }

                                    // The extra 200dp at the end lets the last items scroll clear
                                    // of the confirm button drawn over this column.
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(200.dp)
                                    )
                                }

                                // This is drawn after the scrolling column in the same Box, so it
                                // sits above it. The url was fixed in onCreate.
                                // ConfirmButton lays itself out in a Column, pinned to the bottom over the scrolling content.
                                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                                    ConfirmButton("Confirm") {
                                        startVaccinationPayment(context, url)
                                    }
                                }
                            }

                        }

                    }
                }

            }
        }

    }

    fun buildBookingUrl(
        categoryId: Int,
        patient: Relative,
        networkCenterId: Int,
        date: String,
        timing: Int
    ): String {
        // The values are interpolated without encoding. Here they are ints and a digits-only date.
        val baseUrl =
            ApiUrls.apiRoot + "/" +
                    "cashless-vaccination/book-cashless-request" +
                    "?subCategoryId=${categoryId}&" +
                    "networkCenterId=${networkCenterId}&" +
                    "timing=${timing}&date=${date}"

        // relativeId is sent only when booking for a relative. For the user's own booking it is
        // left out.
        return if (patient.isSelf) {
            baseUrl
        } else {
            "${baseUrl}&relativeId=${patient.id}"
        }
    }

    fun getOrdinalSuffix(day: Int): String {
        // Only exact values match, so 11, 12 and 13 fall through to "th": 11 gives "11th", 22
        // gives "22nd".
        val suffix = when (day) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }

    // Helper function to format date with ordinal suffix and capitalized month
    fun formatDate(date: LocalDate): String {
        val day = getOrdinalSuffix(date.dayOfMonth)
        // The Month enum name is upper case, so MARCH becomes "March".
        val month = date.month.toString().lowercase().capitalize()
        val year = date.year
        return "$day $month $year"
    }

}
