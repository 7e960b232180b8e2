package com.ixbelio.android.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.dashboard.BookingListController
import api.endpoints.ApiUrls
import com.ixbelio.android.R
import com.ixbelio.android.pojo.FitternityBookingDetailsResponse
import com.ixbelio.android.presenter.FitternityMyBookingsPresenter
import com.ixbelio.android.services.FitternityApiService
import app.databinding2.ListProgressBinding
import analytics2.ActivityHelper
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl

/**
 * Lists the user's bookings. Selecting one opens its summary screen.
 */
class FitternityMyBookingsActivity :
    AppCompatActivity(),
    BookingListController.BookingSelectionListener,
    FitternityMyBookingsPresenter.BookingDetailsListener {

    companion object {
        private fun onBackClick(
            activity: FitternityMyBookingsActivity,
            unit: View
        ) {
            activity.finish()
        }
    }

    /**
     * Scroll position captured when leaving for a booking and reapplied after the list reloads on
     * return.
     */
    private var listState: Parcelable? = null

    lateinit var binding: ListProgressBinding

    lateinit var adapter: BookingListController

    lateinit var presenter: FitternityMyBookingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitternity_my_bookings)

        ActivityHelper.attach(this)

        binding.headerInclude.label.text = "My Bookings"

        presenter =
            FitternityMyBookingsPresenter(createApiService(), this)

        binding.progressBar.visibility = View.VISIBLE

        binding.headerInclude.icon.setOnClickListener { onBackClick(this, it) }

        adapter =
            BookingListController(this)

        binding.recyclerView.adapter = adapter
    }

    /**
     * Clears and refetches on every resume so changes made on the summary screen, such as a
     * cancellation, show up.
     */
    override fun onResume() {
        super.onResume()
        adapter.resetBookings()
        binding.progressBar.visibility = View.VISIBLE
        presenter.getBookingDetails()
    }

    override fun onBookingSelected(position: Int) {
        startActivity(FitternityBookingSummaryActivity.createIntent(this, position, false))
        // Saved as the user leaves, so the position can be restored once the refreshed list
        // arrives.
        listState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onBookingDetailsLoaded(response: FitternityBookingDetailsResponse) {
        binding.progressBar.visibility = View.GONE
        adapter.setBookings(response.result)
        // Restored only after setBookings, so the saved position is applied to a populated list.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
    }

    override fun onBookingDetailsError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws if there is no session token. The base URL is given a trailing "/" as Retrofit
     * requires.
     */
    fun createApiService(): FitternityApiService {
        val token = SessionManagerImpl.getInstance(this).token
            ?: throw UninitializedPropertyAccessException("lateinit property apiService has not been initialized")
        val client =
            RetrofitClientFactory.createRetrofit(
                ApiUrls.apiRoot + "/",
                applicationContext,
                token,
                true
            )
        return client.create(FitternityApiService::class.java)
    }
}
