package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.labs_packages.model.Time
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Schedule
import com.ixbelio.android.pojo.FitternitySlot
import com.ixbelio.android.pojo.FitternityUserInfo
import com.ixbelio.android.pojo.SlotDetailsResponse
import com.ixbelio.android.presenter.FitnessSlotPresenter
import com.ixbelio.android.services.FitternityApiService
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance

import api.endpoints.ApiUrls

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import java.util.concurrent.TimeUnit

import analytics.CleverTapTracker

import app.databinding2.ListWithProgressBinding

import okhttp3.OkHttpClient
import okhttp3.Protocol

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import interceptor.AuthInterceptor

import network.RetrofitClientFactory as RetrofitClient
import results.FetchResult

import app.prefs.SessionManagerImpl

import listeners.SlotSelectionListener

import analytics2.ActivityHelper

import app.dashboard.SlotController2
import app.dashboard.SlotDetailsController

/**
 * Slot picker for one centre. It loads slots from today onward, lets the user pick a date and then
 * a time, and passes the chosen slot and the user's details to the pre-booking summary.
 */
class FitternitySlotActivity : AppCompatActivity(),
    FitnessSlotPresenter.StatusListener,
    SlotSelectionListener, SlotDetailsController.SlotDetailsListener {

    lateinit var slotSelectionAdapter: SlotController2
    lateinit var slotListWithDate: Map<String, SlotDetailsResponse>

    lateinit var slotsOfSelectedDate: Pair<String, SlotDetailsResponse?>

    companion object {

        private var instance: FitternitySlotActivity? = null

        fun getInstance(): FitternitySlotActivity? = instance

        // onCreate reads every string extra set here with !!, so callers must supply all of them.
        // service_id is read back as centreId, with -1 as the default.
        fun createIntent(
            context: Context,
            service_id: Int,
            service_name: String,
            centerName: String,
            centerAddress: String,
            centerPhoto: String,
            userSelectedLocation: String,
        ): Intent {
            return Intent(context, FitternitySlotActivity::class.java).apply {
                putExtra("service_id", service_id)
                putExtra("service_name", service_name)
                putExtra("centerName", centerName)
                putExtra("centerAddress", centerAddress)
                putExtra("centerPhoto", centerPhoto)
                putExtra("userSelectedLocation", userSelectedLocation)
            }
        }
    }

    lateinit var binding: ListWithProgressBinding
    private var centreId: Int = -1
    private var amount: Int = 0
    private var finderId: Int = 0
    private var ratecardId: Int = 0
    lateinit var scheduleDate: String
    lateinit var scheduleSlot: String
    lateinit var serviceName: String
    private var epochStartTime: Int = 0
    private var epochEndTime: Int = 0
    lateinit var centerName: String
    lateinit var centerAddress: String
    lateinit var centerPhoto: String
    private var noSlotsFound: Boolean = false
    var userInfo: UserInfo? = null
    lateinit var userSelectedLocation: String

    lateinit var presenter: FitnessSlotPresenter

    lateinit var scheduledSessionSet: MutableSet<LocalDateTime>

    lateinit var dateSelectionAdapter: SlotDetailsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_slot)

        ActivityHelper.setupActivity(this)
        CleverTapTracker.trackScreen("Fitness Program Gym Slot Selection Screen", this)
        binding.emptyStateView.icon.setOnClickListener { onBackClick(it) }
        binding.emptyStateView.label.text = "Upcoming Classes"
        // getInstance returns whichever screen ran onCreate last, because each new instance
        // overwrites this.
        instance = this
        binding.progressBar.visibility = View.VISIBLE

        binding.overlay.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.divider.visibility = View.GONE
        centreId = intent.getIntExtra("service_id", -1)
        serviceName = intent.getStringExtra("service_name")!!
        centerName = intent.getStringExtra("centerName")!!
        centerAddress = intent.getStringExtra("centerAddress")!!
        centerPhoto = intent.getStringExtra("centerPhoto")!!
        userSelectedLocation = intent.getStringExtra("userSelectedLocation")!!

        presenter = FitnessSlotPresenter(
            getApiService(),
            getApiServiceFromConfig(),
            this
        )

        presenter.getSlotsForNext7Days(
            LocalDate.now(),
            centreId
        )

        dateSelectionAdapter =
            SlotDetailsController(this)

        slotSelectionAdapter = SlotController2(this)

        binding.mainList.setAdapter(dateSelectionAdapter)
        binding.secondaryList.setAdapter(slotSelectionAdapter)

        // This is the only place userInfo is set, and only when the lookup returns a user.
        // onConfirmClick dereferences it with !!, so confirming before this callback delivers a
        // user throws.
        Visit.getInstance().roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {
                if (userInfo != null) {
                    Log.d("mytag", "userInfo: $userInfo")

                    this@FitternitySlotActivity.userInfo = userInfo
                }
            }
        })

        binding.loaderView.label.text = "Confirm"
        binding.loaderView.container.setOnClickListener {
            onConfirmClick(it)
        }

        // Confirm stays hidden until onSlotSelected runs. That keeps scheduleDate and scheduleSlot
        // assigned before onConfirmClick reads them.
        binding.loaderView.container.visibility = View.GONE

        // This set holds the start times of already scheduled sessions, added in onSlotsLoaded and
        // passed to every setSlots call.
        scheduledSessionSet = mutableSetOf()
    }

    fun getApiService(): FitternityApiService {
        // stays uninitialized (and throws on return) when no auth token is stored
        lateinit var apiService: FitternityApiService

        val token = SessionManagerImpl.getInstance(this)
            .getAuthToken()

        if (token != null) {
            val baseURL = ApiUrls.atApiHost("https://c1.fitternity.com/")

            apiService = createRetrofit(
                baseURL, applicationContext, token, true
            ).create(FitternityApiService::class.java)
        }
        return apiService
    }

    /**
     * useShortTimeouts true gives 20 s connect, 20 s write and 40 s read. False gives 20 min
     * connect, 5 min write and 40 min read.
     */
    fun createRetrofit(
        baseURL: String,
        applicationContext: Context,
        authToken: String,
        useShortTimeouts: Boolean
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .client(createHttpClient(applicationContext, authToken, useShortTimeouts))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun createHttpClient(context: Context, token: String, useShortTimeouts: Boolean): OkHttpClient {

        // Interceptors run in the order they are added. The first one sees each request before
        // SlotAuthInterceptor adds its headers.
        val builder = OkHttpClient.Builder()

            .protocols(listOf(Protocol.HTTP_1_1))

            .addInterceptor(AuthInterceptor(context))
            .addInterceptor(SlotAuthInterceptor(token))

        if (useShortTimeouts) {

            builder.connectTimeout(
                20L,
                TimeUnit.SECONDS
            )
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(40L, TimeUnit.SECONDS)

        } else {

            builder
                .connectTimeout(
                    20L,
                    TimeUnit.MINUTES
                )
                .writeTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(40L, TimeUnit.MINUTES)
        }

        return builder.build()
    }

    fun getApiServiceFromConfig(): FitternityApiService {
        // stays uninitialized (and throws on return) when no auth token is stored
        lateinit var apiService: FitternityApiService

        val token = SessionManagerImpl.getInstance(this)
            .getAuthToken()

        if (token != null) {
            // The trailing "/" is needed because Retrofit rejects a base URL whose path does not
            // end in a slash.
            apiService = RetrofitClient.getRetrofit(
                ApiUrls.apiRoot + "/",
                applicationContext,
                token,
                true
            ).create(FitternityApiService::class.java)
        }
        return apiService
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * This needs userInfo to be non-null and userPhone to parse as a Long. Otherwise it throws
     * before the summary opens.
     */
    private fun onConfirmClick(view: View) {

        val params = JSONObject().apply {
            put("centreName", centerName)
            put("centreLocation", centerAddress)
            put("centreId", centreId)
            put("userSelectedLocation", userSelectedLocation)
            put("slotDate", scheduleDate)
            put("slotTime", scheduleSlot)
        }
        CleverTapTracker.pushEventWithData("Fitness Program Gym Slot Confirm Button", params)

        startActivity(
            FitternityPreBookingSummaryActivity.createIntent(
                this@FitternitySlotActivity,
                centerName,
                centerAddress,
                centerPhoto,
                serviceName,
                epochStartTime.toLong(),
                FitternityUserInfo(
                    userName = userInfo!!.userName,
                    userEmail = userInfo!!.userEmail,
                    userPhone = userInfo!!.userPhone.toLong(),
                ),
                SlotData(
                    amount = amount,
                    finderId = finderId,
                    rateCardId = ratecardId,
                    scheduleDate = scheduleDate,
                    scheduleSlot = scheduleSlot,
                    serviceId = centreId,
                    serviceName = serviceName,
                    epochStartTime = epochStartTime,
                    epochEndTime = epochEndTime,
                    centerName = centerName,
                    centerAddress = centerAddress,
                    centerPhoto = centerPhoto
                ),
                userSelectedLocation = userSelectedLocation
            )
        )
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSlotsLoaded(
        slotListWithDate: MutableMap<String, SlotDetailsResponse>,
        allUpcomingSessions: List<Schedule>
    ) {
        allUpcomingSessions.forEach {
            // epochStartTime is multiplied by 1000 to turn seconds into milliseconds, then read in
            // the device time zone, e.g. 3600 becomes 3_600_000 ms. Re-adding an equal time leaves
            // the set unchanged.
            val localDateTime = Instant.ofEpochMilli(it.epochStartTime * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            scheduledSessionSet.add(localDateTime)
        }

        Log.d("mytag", "scheduledSessionSet: $scheduledSessionSet")

        binding.progressBar.visibility = View.GONE
        binding.overlay.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        this.slotListWithDate = slotListWithDate

        // open this first date, which has the slots data
        val index = slotListWithDate.toList().indexOfFirst { pair ->
            val slotDetailsResponse = slotListWithDate[pair.first]
            slotDetailsResponse?.slots.isNullOrEmpty().not() &&
                    slotDetailsResponse?.slots?.get(0)?.data.isNullOrEmpty().not()
        }

        val slotList = mutableListOf<FitternitySlot>()

        // This gathers the slots of every date only to decide the empty state below. Only
        // slots[0].data of each date is counted.
        slotListWithDate.forEach { (_, slotDetailsResponse) ->
            if (slotDetailsResponse?.slots.isNullOrEmpty().not() &&
                slotDetailsResponse?.slots?.get(0)?.data.isNullOrEmpty().not()
            ) {
                val slots = slotDetailsResponse?.slots?.get(0)?.data
                slots?.let { slotList.addAll(it) }
            }
        }

        Log.d("mytag", "slotList Size: ${slotList.size}")

        // index is -1 exactly when slotList is empty, since both use the same test. In that case
        // slotsOfSelectedDate stays unassigned and the empty layout is shown.
        if (index != -1) {
            slotsOfSelectedDate = slotListWithDate.toList()[index]

            slotsOfSelectedDate.second!!.slots?.get(0)?.let {
                // -1 is passed where onSlotSelected passes the picked slot's startTime.
                slotSelectionAdapter.setSlots(
                    it.data,
                    -1,
                    scheduledSessionSet
                )
            }

            dateSelectionAdapter.setSlotDetails(
                slotListWithDate, index
            )
        }

        if (slotList.size == 0) {
            noSlotsFound = true
            binding.messageText.visibility = View.VISIBLE
            binding.overlay.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    override fun onSlotDetailsSelected(
        slotDetailsResponse: SlotDetailsResponse,
        selectedByUserIndex: Int,
        dateString: String
    ) {
        Log.d("mytag", "selectedByUserIndex: $selectedByUserIndex")

        dateSelectionAdapter.setSlotDetails(
            slotListWithDate,
            selectedByUserIndex
        )
        // selectedByUserIndex must index the same toList() order that was given to setDates.
        slotsOfSelectedDate = slotListWithDate.toList()[selectedByUserIndex]
        slotsOfSelectedDate.second!!.slots?.firstOrNull()?.let {
            slotSelectionAdapter.setSlots(
                it.data,
                -1,
                scheduledSessionSet
            )
        }

        // A new date drops the picked slot, so Confirm hides until a slot on that date is chosen.
        // The previous slot's fields keep their values until then.
        binding.loaderView.container.visibility = View.GONE
    }

    override fun onSlotSelected(time: Time) {
        Log.d("mytag", time.toString())

        amount = time.amount
        finderId = time.finderId
        ratecardId = time.ratecard_id
        scheduleSlot = time.slot_time
        epochStartTime = time.epochStartTime
        epochEndTime = time.epochEndTime
        // startTime is converted to Long before multiplying by 1000. In Int, 1_700_000_000 × 1000
        // would overflow past 2_147_483_647. The result is formatted as two-digit day, two-digit
        // month and four-digit year, joined by hyphens.
        scheduleDate = DateTimeFormatter.ofPattern("dd-MM-yyyy").format(
            Instant.ofEpochMilli(time.startTime.toLong() * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        )

        // The selected date's slots are re-sent with the picked startTime. Confirm appears only
        // when that date has slot data.
        val data = slotsOfSelectedDate.second!!.slots?.get(0)?.data
        if (data != null) {
            slotSelectionAdapter.setSlots(
                data,
                time.startTime,
                scheduledSessionSet
            )
            binding.loaderView.container.visibility = View.VISIBLE
        }

        val params = JSONObject().apply {
            put("centreName", centerName)
            put("centreLocation", centerAddress)
            put("centreId", centreId)
            put("userSelectedLocation", userSelectedLocation)
            put("slotDate", scheduleDate)
            put("slotTime", scheduleSlot)
        }

        CleverTapTracker.pushEventWithData("Fitness Program Gym Slot Selected", params)
    }
}
