package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import api.endpoints.ApiUrls

import app.dashboard.DateListener
import app.dashboard.DateSlotAdapter
import app.dashboard.DentalSlotController

import app.databinding2.ProgressListBinding14

import app.prefs.SessionManagerImpl

import analytics2.ActivityHelper

import com.ixbelio.android.R
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.dental.DentalDateWithSlots
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.DentalLocalDateWithSlots
import com.ixbelio.android.model.dental.DentalSlot
import com.ixbelio.android.presenter.DentalSlotPresenter
import com.ixbelio.android.services.ApiService

import network.RetrofitClientFactory

import java.time.LocalDate

/**
 * Screen for picking a date and then a time slot with the chosen dental doctor. The picked date
 * and slot, with the intent extras, are handed on to DentalCheckoutActivity.
 */
class DentalSlotSelectionActivity : AppCompatActivity(), DentalSlotPresenter.DentalSlotView, DateListener,
    DentalSlotController.DentalSlotListener {

    lateinit var binding: ProgressListBinding14

    lateinit var presenter: DentalSlotPresenter

    lateinit var slotDateAdapter: DateSlotAdapter

    lateinit var slotTimingAdapter: DentalSlotController

    lateinit var localDatesWithSlots: List<DentalLocalDateWithSlots>

    lateinit var slotsOfSelectedDate: List<DentalSlot>

    lateinit var selectedDate: LocalDate

    lateinit var selectedSlot: DentalSlot

    lateinit var relatives: List<Relative>

    lateinit var selectedPatient: Relative

    lateinit var selectedDoctor: DentalDoctor

    lateinit var disclaimers: List<String>

    companion object {
        // Most recently created instance of this screen.
        var activity: DentalSlotSelectionActivity? = null
            // Only onCreate assigns this, so outside code can read it but not replace it.
            private set

        // The extra keys here must match the ones onCreate reads. The lists are copied into
        // ArrayList so they can be stored as Serializable or string-list extras.
        fun createIntent(
            context: Context,
            patient: Relative,
            selectedDoctor: DentalDoctor,
            patients: List<Relative>,
            disclaimers: List<String>,
        ): Intent {
            val intent = Intent(context, DentalSlotSelectionActivity::class.java)
            intent.putExtra("relative", patient)
            intent.putExtra("doctor", selectedDoctor)
            intent.putExtra("patients", ArrayList(patients))
            intent.putExtra("disclaimers", ArrayList(disclaimers))
            return intent
        }
    }

    /**
     * The `!!` throws when no auth token is stored.
     */
    fun createApiService(context: Context): ApiService {
        val token = SessionManagerImpl.getInstance(context).getAuthToken()
        return RetrofitClientFactory
            .createRetrofit(ApiUrls.apiRoot + "/", context, token!!, true)
            .create(ApiService::class.java)
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * rootLayout is the control that opens checkout, and imageView is shown and hidden with it.
     * Keeping both hidden until a slot is picked means the click handler never reads selectedSlot
     * before it is assigned.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.imageView.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        }
    }

    override fun onDateSelected(date: LocalDate) {
        Log.d("mytag", "date:$date")
        selectedDate = date
        // Requires the date to be one of the loaded dates and to have a non-null slot list.
        // Otherwise the `!!` throws.
        slotsOfSelectedDate = localDatesWithSlots.firstOrNull { it.date == date }!!.slots!!
        // Passing null clears the highlighted slot. After that the checkout control is hidden
        // until a slot on the new date is picked.
        slotTimingAdapter.setDentalSlots(slotsOfSelectedDate, null)
        if (slotsOfSelectedDate.isEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        setProgressVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_dental_slot_selection
        )
        ActivityHelper.setup(this)

        activity = this

        binding.includedToolbar.icon.setOnClickListener { finish() }
        selectedPatient = intent.getSerializableExtra("relative") as Relative
        selectedDoctor = intent.getSerializableExtra("doctor") as DentalDoctor
        relatives = intent.getSerializableExtra("patients") as ArrayList<Relative>
        disclaimers = intent.getStringArrayListExtra("disclaimers") as ArrayList<String>
        Log.d("mytag", "$selectedPatient, $selectedDoctor, $disclaimers")
        binding.progressIndicator.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE

        binding.includedToolbar.label.text = "Appointment - ${selectedDoctor.name}"
        presenter = DentalSlotPresenter(createApiService(this), this)
        // Starts hidden because selectedDate and selectedSlot are lateinit and the click handler
        // reads both.
        setProgressVisible(false)
        binding.rootLayout.setOnClickListener {
            Log.d("mytag", "selectedDate: $selectedDate, selectedSlot: $selectedSlot")
            val intent = DentalCheckoutActivity.createIntent(
                this, selectedPatient,
                selectedDoctor,
                selectedDate,
                selectedSlot,
                relatives,
                disclaimers
            )
            startActivity(intent)
        }
        // The result arrives in onSlotsLoaded.
        presenter.fetchSlots()
    }

    override fun onDentalSlotSelected(dentalSlot: DentalSlot) {
        // Passing the slot redraws the list with that slot marked as chosen.
        slotTimingAdapter.setDentalSlots(slotsOfSelectedDate, dentalSlot)
        setProgressVisible(true)
        selectedSlot = dentalSlot
    }

    /**
     * Each date must be ISO `yyyy-MM-dd`, or LocalDate.parse throws. The third field records
     * whether the date has any slots.
     */
    override fun onSlotsLoaded(list: List<DentalDateWithSlots>) {
        binding.scrollView.visibility = View.VISIBLE
        localDatesWithSlots = list.map {
            DentalLocalDateWithSlots(LocalDate.parse(it.date), it.slots, !it.slots.isNullOrEmpty())
        }
        if (localDatesWithSlots.isEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            return
        }
        // First date that has a slot list, otherwise the first date.
        val defaultItemIndex = list.indexOfFirst { it.slots != null }.let {
            return@let if (it >= 0) it else 0
        }
        selectedDate = localDatesWithSlots[defaultItemIndex].date
        slotDateAdapter =
            DateSlotAdapter(localDatesWithSlots.map { Pair(it.date, !it.slots.isNullOrEmpty()) }, this, defaultItemIndex)
        binding.recyclerView.adapter = slotDateAdapter
        slotsOfSelectedDate = list[defaultItemIndex].slots!!

        binding.progressIndicator.visibility = View.GONE
        slotTimingAdapter = DentalSlotController(this)
        binding.itemsRecyclerView.adapter = slotTimingAdapter
        slotTimingAdapter.setDentalSlots(slotsOfSelectedDate, null)
        if (slotsOfSelectedDate.isEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
        }
    }
}
