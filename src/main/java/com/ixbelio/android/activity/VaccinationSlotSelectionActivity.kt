package com.ixbelio.android.activity

import app.dashboard.DateAdapter
import app.dashboard.DateSelectionListener
import app.dashboard.SlotController
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import network.RetrofitClientFactory
import com.ixbelio.android.R
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccinationDate
import com.ixbelio.android.presenter.VaccinationSlotPresenter
import com.ixbelio.android.services.ApiService
import app.databinding2.ProgressScrollBinding
import analytics2.ActivityHelper
import java.time.LocalDate
import app.prefs.SessionManagerImpl

/**
 * Lists the open dates for the chosen center and category, then the slots for the picked date.
 * Tapping rootLayout opens checkout with the picked date and slot.
 */
class VaccinationSlotSelectionActivity : AppCompatActivity(), VaccinationSlotPresenter.SlotSelectionListener,
    DateSelectionListener, SlotController.SlotSelectListener {

    lateinit var binding: ProgressScrollBinding
    private var selectedSlot: SlotData? = null
    private var categoryId = 0

    lateinit var slotTimingAdapter: SlotController
    lateinit var slotDateAdapter: DateAdapter
    lateinit var presenter: VaccinationSlotPresenter

    lateinit var slotList: List<SlotData>

    lateinit var selectedDate: LocalDate
    lateinit var selectedPatient: Relative
    lateinit var selectedCenter: ClinicData

    companion object {
        /**
         * Set in onCreate and not cleared in this class, so getInstance returns the most recently
         * created instance, or null before any.
         */
        private var currentInstance: VaccinationSlotSelectionActivity? = null

        fun getInstance(): VaccinationSlotSelectionActivity? {
            return currentInstance
        }

        /**
         * These extra keys must match the ones read in onCreate. The patient and clinic are read
         * back with getSerializableExtra and a cast.
         */
        fun createIntent(
            context: Context,
            categoryId: Int,
            patient: Relative,
            selectedClinic: ClinicData
        ): Intent {
            val intent = Intent(context, VaccinationSlotSelectionActivity::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("relative", patient)
            intent.putExtra("center", selectedClinic)
            return intent
        }
    }

    override fun onSlotsLoaded(slotList: List<SlotData>) {
        this.slotList = slotList
        binding.progressIndicator.visibility = View.GONE
        // A new controller on every load, so no earlier highlight carries over. Passing null marks
        // no slot as selected.
        slotTimingAdapter = SlotController(this)
        binding.secondList.adapter = slotTimingAdapter
        slotTimingAdapter.setSlots(slotList, null)
        if (slotList.isEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
        }
    }

    fun createApiService(context: Context): ApiService {
        val session = SessionManagerImpl.getInstance(context)
        val authToken = session.authToken

        val BASE_URL = "${ApiUrls.apiRoot}/"

        // The !! throws NullPointerException when the session holds no auth token.
        return RetrofitClientFactory.buildRetrofit(BASE_URL, context, authToken!!, true)
            .create(ApiService::class.java)
    }

    fun setSlotContainerVisible(visible: Boolean) {
        if (visible) {
            binding.headerImage.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE

        } else {
            binding.headerImage.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        }
    }

    override fun onSlotSelected(slotData: SlotData) {
        // Redraws the list with this slot highlighted. It then shows rootLayout, so checkout can
        // be tapped only once selectedSlot has a value.
        slotTimingAdapter.setSlots(slotList, slotData)
        setSlotContainerVisible(true)
        selectedSlot = slotData
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDatesLoaded(dates: List<VaccinationDate>) {
        binding.scrollView.visibility = View.VISIBLE

        val slotDates = dates
            .map { date -> LocalDate.parse(date.formattedDate) }

        // The first date is preselected and its slots fetched. With no dates, only titleText is
        // shown and selectedDate stays uninitialised.
        if (slotDates.isNotEmpty()) {
            selectedDate = slotDates.first()
            slotDateAdapter = DateAdapter(slotDates, this)
            binding.listView.adapter = slotDateAdapter

            presenter.fetchSlots(selectedDate, categoryId, selectedCenter.networkId)
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
    }

    override fun onDateSelected(date: LocalDate) {
        Log.d("mytag", "date:$date")
        // Needs onSlotsLoaded to have run once, because slotList and slotTimingAdapter are
        // lateinit and assigned only there.
        slotTimingAdapter.setSlots(slotList, null)
        // Hides the checkout target until a slot on the new date is picked. selectedSlot itself
        // keeps its old value meanwhile.
        setSlotContainerVisible(false)

        selectedDate = date
        binding.progressIndicator.visibility = View.VISIBLE
        presenter.fetchSlots(date, categoryId, selectedCenter.networkId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_vaccination_slot_selection
        )

        ActivityHelper.setup(this)

        currentInstance = this

        binding.footer.icon.setOnClickListener { finish() }

        // categoryId falls back to 0. The casts below throw if either extra is absent.
        categoryId = intent.getIntExtra("category_id", 0)
        selectedPatient = intent.getSerializableExtra("relative") as Relative
        selectedCenter = intent.getSerializableExtra("center") as ClinicData

        Log.d("mytag", "$categoryId, $selectedPatient, $selectedCenter")


        binding.progressIndicator.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE

        binding.footer.label.text = "Vaccination - ${selectedCenter.hospitalName}"

        presenter = VaccinationSlotPresenter(createApiService(this), this)
        // Starts hidden so the rootLayout click, which uses selectedSlot!! and selectedDate,
        // cannot fire before a slot is chosen.
        setSlotContainerVisible(false)

        binding.rootLayout.setOnClickListener {
            startActivity(
                VaccinationCheckoutActivity.createIntent(
                    this,
                    categoryId,
                    selectedPatient,
                    selectedCenter,
                    selectedDate,
                    selectedSlot!!
                )
            )
        }


        // Runs last because its callback uses presenter and selectedCenter, both assigned above.
        presenter.fetchDates(selectedCenter.networkId, categoryId)
    }
}
