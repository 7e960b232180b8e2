package com.ixbelio.android.activity

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.DetailCardBinding2
import app.ui.listeners.GoalCallback
import app.ui3.CalendarUtils
import sync.StepSyncTask
import analytics2.RxSchedulers
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.pojo.ActivitySummaryGoal
import com.ixbelio.android.presenter.AppointmentFeedbackPresenter
import com.ixbelio.android.presenter.UserAccountPresenter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import rx.subscriptions.CompositeSubscription
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class SyncStepActivity : AppCompatActivity(), GoalCallback {

    lateinit var binding: DetailCardBinding2

    private var lastSyncTime: Long = 0
    private var rangeStartMillis: Long = 0
    private var rangeEndMillis: Long = 0

    lateinit var userAccountPresenter: UserAccountPresenter
    lateinit var mainActivityPresenter: AppointmentFeedbackPresenter
    lateinit var compositeSubscription: CompositeSubscription

    val TAG = "SyncStepActivity"

    lateinit var progressDialog: ProgressDialog
    lateinit var properties: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_step)
        Visit.getInstance().openChat(resources.getString(R.string.syncStep), this)

        // Intent data
        lastSyncTime = intent.getLongExtra("lastSync", 0L)

        // Presenters
        userAccountPresenter = UserAccountPresenter(this, this)
        mainActivityPresenter = AppointmentFeedbackPresenter()
        compositeSubscription = CompositeSubscription()

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please wait, this may take few seconds...")

        // Fonts
        val regular = Typeface.createFromAsset(assets, "fonts/BrandonText-Regular.otf")
        val medium = Typeface.createFromAsset(assets, "fonts/BrandonText-Medium.otf")
        val bold = Typeface.createFromAsset(assets, "fonts/BrandonText-Bold.otf")

        binding.leftLabel.typeface = regular
        binding.rightLabel.typeface = medium
        binding.captionText.typeface = bold
        binding.valueText.typeface = bold
        binding.actionButton.typeface = medium
        binding.footerText.typeface = regular
        binding.helpText.typeface = regular

        // Date formats
        val readableLabel: Format = SimpleDateFormat("MMM dd yyyy")
        val readableLabelWithoutYear = SimpleDateFormat("MMM dd")

        // The default start is midnight yesterday and the default end is midnight today, so the
        // initial range covers one day.
        val startCalendar = Calendar.getInstance()
        startCalendar.time = Date()
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        // Done after zeroing the time fields, so the start lands exactly on the previous midnight.
        startCalendar.add(Calendar.DAY_OF_MONTH, -1)
        binding.captionText.text = readableLabelWithoutYear.format(startCalendar.time)

        val endCalendar = Calendar.getInstance()
        endCalendar.time = Date()
        endCalendar[Calendar.HOUR_OF_DAY] = 0
        endCalendar[Calendar.MINUTE] = 0
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.MILLISECOND] = 0
        binding.valueText.text = readableLabelWithoutYear.format(endCalendar.time)

        // A lastSync value of 0, the default when the extra is absent, means no sync has been
        // recorded.
        if (lastSyncTime > 0) {
            // The Format overload accepts a Number as epoch millis, so the long is formatted
            // directly.
            binding.rightLabel.text = readableLabel.format(Date(lastSyncTime).time)
        } else {
            binding.rightLabel.text = "Not Available"
        }

        // Captured so the listeners below can pass this activity to the helpers.
        val activity = this

        val startDateListener =
            DatePickerDialog.OnDateSetListener { picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                handleStartDateSelected(
                    startCalendar, activity, readableLabelWithoutYear,
                    picker, year, monthOfYear, dayOfMonth
                )
            }

        val endDateListener =
            DatePickerDialog.OnDateSetListener { picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                handleEndDateSelected(
                    endCalendar, activity, startCalendar, readableLabelWithoutYear,
                    picker, year, monthOfYear, dayOfMonth
                )
            }

        binding.captionText.setOnClickListener { view ->
            showStartDatePicker(activity, startDateListener, startCalendar, view)
        }

        binding.valueText.setOnClickListener { view ->
            showEndDatePicker(activity, endDateListener, endCalendar, view)
        }


        binding.actionButton.setOnClickListener { view ->
            onSyncClicked(activity, startCalendar, endCalendar, view)
        }
    }

    private fun handleStartDateSelected(
        calendar: Calendar,
        activity: SyncStepActivity,
        readableLabel: SimpleDateFormat,
        t: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        // The start must be at least one whole day before now, so today is refused.
        val daysFromNow = CalendarUtils.daysBetween(calendar.timeInMillis, System.currentTimeMillis())
        if (daysFromNow > 0) {
            activity.binding.captionText.text = readableLabel.format(calendar.time)
        } else {
            Toast.makeText(activity, "You can't select date from future", Toast.LENGTH_LONG).show()
        }
    }

    private fun handleEndDateSelected(
        endCalendar: Calendar,
        activity: SyncStepActivity,
        startCalendar: Calendar,
        readableLabel: SimpleDateFormat,
        t: DatePicker?,
        year: Int,
        month: Int,
        day: Int
    ) {
        endCalendar[Calendar.YEAR] = year
        endCalendar[Calendar.MONTH] = month
        endCalendar[Calendar.DAY_OF_MONTH] = day
        Log.d(
            activity.TAG,
            "calStartTime: " + startCalendar.timeInMillis + ", " +
                    "calEndTime: " + endCalendar.timeInMillis
        )
        val daysFromNow =
            CalendarUtils.daysBetween(startCalendar.timeInMillis, endCalendar.timeInMillis)
        // The end may equal the start but may not come before it.
        if (daysFromNow >= 0) {
            activity.binding.valueText.text = readableLabel.format(endCalendar.time)
        } else {
            Toast.makeText(
                activity, "End date can't be less than Start date",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun showStartDatePicker(
        activity: SyncStepActivity,
        startDateListener: DatePickerDialog.OnDateSetListener,
        calendar: Calendar,
        view: View
    ) {
        val dialog = DatePickerDialog(
            activity,
            R.style.DialogTheme,
            startDateListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.show()
    }

    private fun showEndDatePicker(
        activity: SyncStepActivity,
        endDateListener: DatePickerDialog.OnDateSetListener,
        calendar: Calendar,
        view: View
    ) {
        val dialog = DatePickerDialog(
            activity,
            endDateListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Dates after the current moment are disabled in the end picker.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun onSyncClicked(
        activity: SyncStepActivity,
        startCalendar: Calendar,
        endCalendar: Calendar,
        view: View
    ) {
        Log.d(
            activity.TAG, "calStartTime: " + startCalendar.timeInMillis + ", " +
                    "calEndTime: " + endCalendar.timeInMillis
        )
        // A range that fails this check gets only a toast, and no event is tracked.
        if (CalendarUtils.isAfter(startCalendar.timeInMillis, endCalendar.timeInMillis)) {
            val noOfDays =
                CalendarUtils.daysBetween(startCalendar.timeInMillis, endCalendar.timeInMillis)
            // A new properties object is made on each click. The completion and failure events
            // reuse it, and onLoadFailed and onSyncError read it, which needs this line to have
            // run first.
            properties = JSONObject()
            properties.put("noOfDays", noOfDays)
            Visit.getInstance().trackEvent("Fitness Tracking Manual Step Sync Started", properties)
            // A range of up to 15 days is fetched. Anything longer is rejected without any
            // request.
            if (noOfDays <= 15) {
                rangeStartMillis = startCalendar.timeInMillis

                // Moves the end to 23:59:59 of the chosen day so that day is included.
                // Milliseconds stay 0 from onCreate. For example, Mar 05 00:00:00.000 becomes Mar
                // 05 23:59:59.000.
                endCalendar[Calendar.HOUR_OF_DAY] = 23
                endCalendar[Calendar.MINUTE] = 59
                endCalendar[Calendar.SECOND] = 59
                rangeEndMillis = endCalendar.timeInMillis
                // Dismissed on upload success, upload error or load failure.
                progressDialog.show()
                userAccountPresenter.fetchActivitySummary(
                    startCalendar.timeInMillis,
                    endCalendar.timeInMillis,
                    activity
                )
                if (Visit.getInstance().userPrefs.hourlyBackgroundSyncEnabled) {
                    // The device-side step sync only runs when the user has it enabled, and it
                    // starts from the range start.
                    val stepSyncTask = StepSyncTask(activity, startCalendar.timeInMillis)
                    stepSyncTask.execute()
                }
            } else {
                properties.put("failed", "Date range too large")
                Visit.getInstance().trackEvent("Fitness Tracking Manual Step Sync Failed", properties)
                Toast.makeText(activity, "Date range too large", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(activity, "Invalid date selection", Toast.LENGTH_LONG).show()
        }
    }

    private fun submitSyncData(payload: JsonObject) {
        val activity = this

        val task = mainActivityPresenter.submitRequest(payload)
            .observeOn(RxSchedulers.mainThread())

        // Kept in the composite so the request is held alongside the screen's other subscriptions.
        compositeSubscription.add(
            task.subscribe({ apiResponse: ApiResponse? ->
                Log.d(TAG, "api sync completed")
                Visit.getInstance().trackEvent("Fitness Tracking Manual Step Sync Completed", properties)
                progressDialog.dismiss()
                Toast.makeText(activity, "Syncing Done ", Toast.LENGTH_LONG).show()
            }, { throwable: Throwable -> onSyncError(activity, throwable) })
        )
    }

    private fun onSyncError(activity: SyncStepActivity, throwable: Throwable) {
        Log.d(activity.TAG, "api sync failed")
        throwable.printStackTrace()
        activity.properties.put("failed", throwable.localizedMessage)
        Visit.getInstance().trackEvent("Fitness Tracking Manual Step Sync Failed", activity.properties)
        activity.progressDialog.dismiss()
        Toast.makeText(activity, "Failed , please try again later", Toast.LENGTH_LONG).show()
    }

    override fun getGoalJson(): JSONObject {
        TODO("not implemented")
    }

    override fun onGoalStarted() {
        TODO("not implemented")
    }

    override fun onGoalFinished() {
        TODO("not implemented")
    }

    override fun onGoalRefresh() {
        TODO("not implemented")
    }

    override fun onGoalCleared() {
        TODO("not implemented")
    }

    override fun onGoalMessage(message: String?) {
        TODO("not implemented")
    }

    override fun onLoadFailed(throwable: Throwable) {
        progressDialog.dismiss()
        properties.put("failed", throwable.localizedMessage)
        Visit.getInstance().trackEvent("Fitness Tracking Manual Step Sync Failed", properties)
        Toast.makeText(
            this, throwable.localizedMessage, Toast.LENGTH_LONG
        ).show()
    }

    override fun onGoalSaved() {
        TODO("not implemented")
    }

    override fun onGoalLoaded(goals: ActivitySummaryGoal) {
        // missing calorie values are filled with one placeholder per step day
        if (goals.calorie.values == null) {
            val calorieList = ArrayList<Int>()
            for (i in goals.steps.values.indices) {
                calorieList.add(i)
            }
            goals.calorie.values = calorieList
        }


        // add distance values
        if (goals.distance.values == null) {
            val distanceList = ArrayList<Int>()
            for (i in goals.steps.values.indices) {
                distanceList.add(i)
            }

            goals.distance.values = distanceList
        }

        val jsonObject = JsonObject()
        // Marks the upload as a retroactive sync.
        jsonObject.addProperty("retroSync", 1)

        val data = JsonArray()
        // Uses the range stored by onSyncClicked, so this callback is only meaningful after a sync
        // click has set both bounds.
        val days = CalendarUtils.listDaysBetween(
            rangeStartMillis,
            rangeEndMillis
        )
        // Builds one entry per day in the synced range. Each of the steps, calorie and distance
        // value lists must have at least days.size entries.
        for (i in days.indices) {
            var totalManualActivity: Long = 0
            // sum the sessions that fall within this day
            for (j in goals.steps.activitySession.indices) {
                // Counts a session for day i when its start passes the check against that day's
                // boundary. Session times arrive in seconds and are converted to millis before
                // comparing.
                if (CalendarUtils.isAfter(
                        days[i],
                        TimeUnit.SECONDS.toMillis(goals.steps.activitySession[j].sessionStart)
                    )
                ) {
                    // The last day has no next boundary, so every session passing the start check
                    // is added to it.
                    if (i + 1 < days.size) {
                        if (CalendarUtils.isAfter(
                                TimeUnit.SECONDS.toMillis(goals.steps.activitySession[j].sessionEnd),
                                days[i + 1]
                            )
                        ) totalManualActivity += goals.steps.activitySession[j].value
                    } else {
                        totalManualActivity += goals.steps.activitySession[j].value
                    }
                }
            }
            val item = JsonObject()
            item.addProperty("steps", goals.steps.values[i])
            item.addProperty("calorie", goals.calorie.values[i])
            item.addProperty("distance", goals.distance.values[i])
            item.addProperty("activity", totalManualActivity)
            // Sleep is sent for every day except the last, so sleepCards needs at least days.size
            // - 1 entries.
            if (i < days.size - 1) {
                item.addProperty(
                    "sleep",
                    goals.sleep.sleepCards[i].startSleepTime.toString() + "-" + goals.sleep.sleepCards[i].endSleepTime.toString()
                )
            }
            // The date is the day boundary in epoch millis from listDaysBetween.
            item.addProperty("date", days[i])
            data.add(item)
        }
        jsonObject.add("fitnessData", data)
        submitSyncData(jsonObject)
    }

    override fun onGoalStatusChanged(status: Boolean, message: String?) {
        TODO("not implemented")
    }
}
