package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.dashboard.SlotController3
import app.databinding2.RecyclerListBinding
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import com.ixbelio.android.R
import com.ixbelio.android.model.IntimationSlotData
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.ChooseIntimationTimingPresenter

/**
 * Lists time slots for the date passed in and returns the chosen slot as the "time" extra with
 * RESULT_OK.
 */
class ChooseAppointmentTimeActivity : AppCompatActivity(), SlotController3.SlotListener,
    ChooseIntimationTimingPresenter.IntimationTimingListener {

    lateinit var binding: RecyclerListBinding
    lateinit var adapter: SlotController3
    lateinit var presenter: ChooseIntimationTimingPresenter
    private var selectedSlot: IntimationSlotData? = null

    companion object IntentFactory {
        /**
         * onCreate reads "date" with !!, so starting this activity without it crashes.
         */
        fun createIntent(context: Context, date: String): Intent {
            val intent = Intent(context, ChooseAppointmentTimeActivity::class.java)
            intent.putExtra("date", date)
            return intent
        }
    }

    private fun onBackClick(view: View) {
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    private fun onCloseClick(view: View) {
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    /**
     * Confirm is disabled in onCreate and enabled only in onSlotSelected, so on this path
     * selectedSlot is set.
     */
    private fun onConfirmClick(view: View) {
        val intent = Intent()
        intent.putExtra("time", selectedSlot)
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    private fun createApiService(): IntimationApiService {
        val token: String = SessionManagerImpl.getInstance(this).authToken!!
        // Retrofit requires a base URL that ends in "/".
        val API_ROOT = ApiUrls.apiRoot + "/"
        return RetrofitClientFactory.buildRetrofit(API_ROOT, this, token, true)
            .create(IntimationApiService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_appointment_time)

        ActivityHelper.setup(this)

        binding.loadingBar.visibility = View.VISIBLE

        binding.leftIcon.setOnClickListener(::onBackClick)
        binding.rightIcon.setOnClickListener(::onCloseClick)
        binding.loadingBar.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
        binding.headerBinding.rootLayout.isEnabled = false

        val date = intent.getStringExtra("date")!!
        presenter = ChooseIntimationTimingPresenter(createApiService(), this, this.lifecycleScope)
        presenter.fetchTimeSlots(date)

        binding.headerBinding.rootLayout.setOnClickListener(::onConfirmClick)
    }

    /**
     * adapter only exists after onTimeSlotsLoaded, and this callback comes from that adapter, so
     * it cannot run before slots load.
     */
    override fun onSlotSelected(slotData: IntimationSlotData, position: Int) {
        Log.d("mytag", slotData.toString())
        selectedSlot = slotData
        adapter.selectSlot(position)
        binding.headerBinding.rootLayout.isEnabled = true
    }

    override fun onTimeSlotsLoaded(timeSlots: List<IntimationSlotData>?, msg: String?) {
        // A new adapter is built on every load, discarding any earlier selection state.
        adapter = SlotController3(timeSlots.orEmpty(), this)
        binding.listView.adapter = adapter
        adapter.addSlots()

        // An empty result shows the message from the load. A null msg leaves the text blank.
        if (timeSlots.isNullOrEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.emptyText.text = msg
        } else {
            binding.emptyText.visibility = View.GONE

        }

        binding.loadingBar.visibility = View.GONE
    }

    /**
     * Only the spinner is hidden. The empty text stays hidden and Confirm stays disabled.
     */
    override fun onIntimationError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.loadingBar.visibility = View.GONE
    }
}
