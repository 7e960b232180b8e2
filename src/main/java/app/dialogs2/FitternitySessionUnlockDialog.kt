package app.dialogs2

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import analytics.CleverTapTracker
import api.endpoints.ApiUrls
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding2.GymCheckingDialogBinding
import app.prefs.SessionManagerImpl
import com.bumptech.glide.Glide
import com.ixbelio.android.pojo.BookingDetailResponse
import com.ixbelio.android.services.FitternityApiService
import com.ixbelio.android.viewmodels.FitternityUnlockSessionViewModel
import com.ixbelio.android.viewmodels.FitternityUnlockSessionViewModel.UnlockSessionEvent
import com.ixbelio.android.viewmodels.FitternityUnlockSessionViewModelFactory
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.LocationTrackerUtil
import com.melsania.helper.utils.ScreenUtils
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import network.RetrofitClientFactory

class FitternitySessionUnlockDialog : DialogFragment() {

    lateinit var locationTrackerUtil: LocationTrackerUtil

    val logTag = FitternitySessionUnlockDialog::class.java.simpleName

    /**
     * registerForActivityResult must run before the fragment is created, which is why this is a
     * property initializer rather than a call in onViewCreated.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // locationTrackerUtil is assigned in onCreateView. This callback only fires after
                // a button click, so the field is already set.
                locationTrackerUtil.startLocationUpdates()
            } else {
                Log.d(logTag, " access to the location is denied.")
                locationTrackerUtil.onLocationPermissionDenied()
            }
        }


    private fun onCheckInClick(view: View) {
        // Check-in runs as a chain: permission, then location updates, then a locationLiveData
        // Value, then unlockSession, then unlockSessionEvent.
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    lateinit var binding: GymCheckingDialogBinding

    lateinit var listener: ReasonPickListener

    var bookingTrailId = -1
        private set

    lateinit var viewModel: FitternityUnlockSessionViewModel

    fun createApiService(): FitternityApiService {
        lateinit var apiService: FitternityApiService
        val token = SessionManagerImpl.getInstance(requireContext()).authToken
        // Without a stored token the service stays unset and reading it throws
        if (token != null) {
            val retrofit = RetrofitClientFactory.retrofit(
                baseUrl = ApiUrls.apiRoot + "/",
                context = requireContext(),
                token = token,
                body = true,
            )
            apiService = retrofit.create(FitternityApiService::class.java)
        }
        return apiService
    }

    /**
     * Only the listed days get st/nd/rd, so 11, 12 and 13 fall through to "th". For example, 21
     * gives "st" and 11 gives "th".
     */
    fun getDaySuffix(day: Int): String {
        return when (day) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
    }

    fun formatEpochTime(e: Int): String {

        // The value is in seconds. Multiplying by 1000L makes the product a Long, so large
        // timestamps don't overflow Int. For example, 1_700_000_000 * 1000 doesn't fit in an Int.
        val instant = Instant.ofEpochMilli(e * 1000L)

        val zonedDateTime = ZonedDateTime.of(
            instant.atZone(ZoneId.systemDefault()).toLocalDateTime(),
            ZoneId.systemDefault()
        )

        // '##' is a quoted literal placeholder after the day number that is swapped for the
        // ordinal suffix below. Output looks like "07:30 AM,Mon 21st Jan".
        val formatter = DateTimeFormatter.ofPattern("hh:mm a,E d'##' MMM")

        val s = formatter.format(zonedDateTime)
            .replace("am", "AM")
            .replace("pm", "PM")
            .replace("##", getDaySuffix(zonedDateTime.dayOfMonth))

        return s
    }

    fun logCheckInEvent(bookingResponse: BookingDetailResponse) {

        val json = JSONObject()
        json.put("centreName", bookingResponse.result.center_name)
        json.put("centreLocation", bookingResponse.result.center_address)
        json.put("centreId", bookingResponse.result.service_id)
        json.put("bookingId", bookingResponse.result.book_trail_id)
        json.put("categoryName", bookingResponse.result.service_name)
        json.put("userResponse", "Yes")

        CleverTapTracker.pushEventWithData(
            "Fitness Program Gym Check-in Pop-up",
            json
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = GymCheckingDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature can only be requested before the dialog's content is set. Moving this
        // later in the lifecycle makes requestFeature throw.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // This throws when the dialog has no arguments. If the key is absent, Bundle.getInt reads
        // it as 0, so create the dialog through newInstance.
        bookingTrailId = arguments?.getInt("booking_trail_id")!!

        // The host context must implement ReasonPickListener, or this cast throws
        // ClassCastException.
        listener = (requireContext() as ReasonPickListener)

        val apiService = createApiService()

        val factory = FitternityUnlockSessionViewModelFactory(apiService)

        locationTrackerUtil = LocationTrackerUtil(requireContext())

        viewModel = ViewModelProvider(this, factory)
            .get(FitternityUnlockSessionViewModel::class.java)

        // The details are requested on every onCreateView, including when the view is recreated
        // for the same fragment.
        viewModel.getSessionDetails(bookingTrailId)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        context?.let {
            // The dialog takes 90% of the screen width. For example, 1080 px gives 972 px.
            val screenWidth = ScreenUtils.screenWidth(it).times(0.9)
            dialog?.window?.setLayout(
                screenWidth.toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContainer.setOnClickListener(this::onCheckInClick)

        // launchWhenStarted suspends collection while the fragment is stopped, so UI updates
        // resume only once it is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.sessionDetails.collectLatest {

                when (it) {
                    is NetworkResult.Detailed -> {

                        binding.loadingShimmer.visibility = View.VISIBLE

                        binding.footerLayout.visibility = View.GONE

                        it.message?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        }
                    }

                    is NetworkResult.Empty -> {

                        binding.footerLayout.visibility = View.GONE

                        binding.loadingShimmer.visibility = View.VISIBLE
                    }

                    is NetworkResult.Value -> {

                        binding.loadingShimmer.visibility = View.GONE

                        binding.footerLayout.visibility = View.VISIBLE

                        // A Value is expected to carry data, and this throws if data is null.
                        val transformedPojo = it.data!!

                        Glide.with(binding.illustrationView)
                            .load(transformedPojo.result.center_image)
                            .into(binding.illustrationView)

                        binding.actionButton.text = transformedPojo.result.center_name

                        binding.loadingLabel.text =
                            transformedPojo.result.service_name + " - " + formatEpochTime(
                                transformedPojo.result.epoch_start_time!!
                            )

                        // The event is pushed on every Value emission, with userResponse always
                        // "Yes".
                        logCheckInEvent(transformedPojo)
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.unlockSessionEvent.collectLatest {

                when (it) {
                    is UnlockSessionEvent.Failure -> {

                        binding.buttonContainer.isEnabled = true

                        binding.secondaryTextView.text = "Check-In"

                        // The host is notified before dismiss(), so it receives the result while
                        // this fragment still exists.
                        listener.onReasonPicked(
                            bookingId = bookingTrailId,
                            success = false,
                            message = it.message
                        )

                        dismiss()
                    }

                    UnlockSessionEvent.Idle -> {

                        binding.secondaryTextView.text = "Check-In"

                        binding.buttonContainer.isEnabled = true
                    }

                    // The button is re-enabled before dismiss(), matching the Idle state.
                    UnlockSessionEvent.Success -> {

                        binding.secondaryTextView.text = "Check-In"

                        binding.buttonContainer.isEnabled = true

                        listener.onReasonPicked(
                            bookingId = bookingTrailId,
                            success = true,
                            message = null
                        )

                        dismiss()
                    }

                    // Disabling the button while the request runs blocks repeated unlock calls
                    // from further clicks.
                    UnlockSessionEvent.Loading -> {

                        binding.secondaryTextView.text = "Checking..."

                        binding.buttonContainer.isEnabled = false
                    }

                    else -> {

                    }
                }
            }
        }

        locationTrackerUtil.locationLiveData.observe(this) { result ->

            Log.d("mytag", "locationLiveData: " + result)

            when (result) {
                is NetworkResult.Detailed -> {

                    binding.buttonContainer.isEnabled = true

                    binding.secondaryTextView.text = "Check-In"

                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }

                is NetworkResult.Empty -> {

                    binding.secondaryTextView.text = "Getting your location..."

                    binding.buttonContainer.isEnabled = false
                }

                is NetworkResult.Value -> {

                    binding.secondaryTextView.text = "Check-In"

                    binding.buttonContainer.isEnabled = true

                    // Every location Value triggers its own unlock request with that fix.
                    viewModel.unlockSession(
                        bookTrailId = bookingTrailId,
                        lat = result.data!!.lat,
                        lng = result.data!!.long,
                    )

                    Log.d(logTag, "result:${result.data} ")
                }
            }
        }
    }

    companion object {

        fun newInstance(bookingId: Int): FitternitySessionUnlockDialog {
            return FitternitySessionUnlockDialog().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreateView.
                    putInt("booking_trail_id", bookingId)
                }
            }
        }

    }

}
