package dorlevik.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import api.endpoints.ApiUrls
import analytics2.ActivityHelper
import app.databinding2.FragmentTimingLayoutLiveBinding
import app.databinding2.LiveSessionDetailBinding
import app.databinding2.TimingLayoutBinding
import app.databinding2.TimingLayoutBinding2
import app.dialogs.AddToCalendarDialog
import app.dialogs.CalendarDialogFragment
import app.dialogs.JoinConfirmDialogFragment
import com.ixbelio.android.app.dialogs.SlotSelectionListener
import app.view.SessionHomeInterface
import callbacks.TimingClickedInterface
import app.presenter.FitnessApiClient
import com.ixbelio.android.model.ResponseCart
import com.ixbelio.android.dorlevik.activity.AudioPlayerActivity
import com.ixbelio.android.dorlevik.activity.LivePlayerActivity
import com.ixbelio.android.dorlevik.model.AlbumDetails
import com.ixbelio.android.dorlevik.model.LiveSessionDetails
import com.ixbelio.android.dorlevik.model.TimeModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.melsania.helper.model.Session
import com.google.android.material.transition.MaterialContainerTransform
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class LiveSessionDetailSheet : BottomSheetDialogFragment(), SessionHomeInterface, TimingClickedInterface, SlotSelectionListener {
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var hasSingleTiming = false
    var slotDialogEnabled = false
    private var selectedTimingId = 0
    var selectedIndex = 0
    var sessionId = 0
    lateinit var selectedList: ArrayList<ObservableBoolean>
    lateinit var registeredList: ArrayList<ObservableBoolean>
    lateinit var liveSessionDetails: LiveSessionDetails
    lateinit var binding: LiveSessionDetailBinding
    private var timingList: MutableList<TimeModel> = mutableListOf()
    private var presenter: FitnessApiClient = FitnessApiClient()
    var isViewActive = true
        private set

    var startTimestamp: Long = 0L
    /**
     * Assigned only when startTimestamp is positive; reading it otherwise throws.
     */
    lateinit var startTime: String
    var fallbackStartTime: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog exists by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(activity, R.layout.fragment_live_session_detail, null)

        Visit.getInstance().openChat("Video Product Live Session Detail", activity)

        // Query by the date of the start timestamp when one was set, else by the given date
        if (startTimestamp > 0L) {
            val calendar = Calendar.getInstance()
            // startTimestamp is in seconds. The query uses its calendar date in the device's
            // default time zone.
            calendar.timeInMillis = startTimestamp * 1000L
            startTime = dateFormat.format(calendar.time)
            // This sheet is passed as the listener. onSessionDetailsLoaded writes to binding, so
            // the result must arrive after binding is set below.
            presenter.fetchLiveSessionByDate(this, sessionId, startTime)
        } else {
            presenter.fetchLiveSessionByDate(this, sessionId, fallbackStartTime)
        }

        ActivityHelper.configureActivity(requireActivity())

        dialog.setContentView(contentView)
        binding = LiveSessionDetailBinding.bind(contentView)
        // The content view has a parent only after setContentView above, so this lookup must
        // follow it.
        val parent = contentView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Full screen height in pixels from the system resources, not the height of this
        // activity's window.
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.setPeekHeight(displayHeight)

        binding.backIcon.setOnClickListener { view ->
            dismissSheet(dialog, view)
        }

        return dialog
    }

    private fun dismissSheet(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    override fun onLiveSessionLoaded(sessionDetails: LiveSessionDetails) {
        this.liveSessionDetails = sessionDetails
        binding.contentLayout.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE

        if (liveSessionDetails.liveSource == "visit-podcast") {
            binding.playIcon.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
            Picasso.get().load(sessionDetails.imgUrl).into(binding.playIcon)
        } else {
            // Color.parseColor throws on a color string it can't read, so both background colors
            // must be valid here.
            ActivityHelper.setGradientBackground(
                binding.headerLayout,
                Color.parseColor(sessionDetails.lBackgroundColor),
                Color.parseColor(sessionDetails.rBackgroundColor),
                45,
                0
            )
            Picasso.get().load(sessionDetails.imgUrl).into(binding.sessionImage)
        }

        binding.titleText.text = sessionDetails.title
        binding.instructorText.text = sessionDetails.coachName
        binding.descriptionText.text = sessionDetails.description
        binding.durationText.text = sessionDetails.duration + " Session"
        binding.dateText.text = sessionDetails.sessionDate

        // Joining a zoom session opens this URL, so it is taken from the first timing. With no
        // timings, the delivered value stays.
        if (liveSessionDetails.timings.size > 0)
            liveSessionDetails.liveSourceUrl =
                liveSessionDetails.timings[0].liveSourceUrl

        // Each benefit is prepended, so the list reads in reverse and ends with the starting "- ".
        // Example: ["A", "B"] gives "- B\n- A\n- ".
        var string_t = "- "
        for (str in sessionDetails.benefits) {
            string_t = "- $str\n$string_t"
        }
        binding.aboutText.text = string_t.dropLast(2)

        // Appends rather than replaces. onToggleRegistration indexes timingList, which matches the
        // rendered slots only while the details load once.
        timingList.addAll(sessionDetails.timings)

        binding.shareIcon.setOnClickListener { view ->
            onShareClicked(sessionDetails, view)
        }

        // A single timing that is already joined goes straight to the countdown. hasSingleTiming
        // also makes registerForSlot switch to the countdown.
        if (sessionDetails.timings.size == 1) {
            hasSingleTiming = true
            if (sessionDetails.timings[0].registerStatus == "joined") {
                showCountdownLayout(sessionDetails.startTimestamp)
            } else {
                renderTimings(sessionDetails.timings)
            }
        } else {
            renderTimings(sessionDetails.timings)
        }

        binding.joinText.setOnClickListener { view ->
            onJoinClicked(view)
        }
    }

    private fun onShareClicked(liveSessionDetails: LiveSessionDetails, view: View) {
        sendShareEvent()
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, liveSessionDetails.shareText)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun onJoinClicked(view: View) {
        sendJoinEvent()
        if (liveSessionDetails.liveSource == "zoom") {
            val url = liveSessionDetails.liveSourceUrl
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } else if (liveSessionDetails.liveSource == "visit-podcast") {
            val intent = Intent(context, AudioPlayerActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            // Always the first timing's id, whichever slot was picked. At least one timing is
            // required here.
            intent.putExtra("timingId", liveSessionDetails.timings[0].timingsId)
            startActivity(intent)
            dialog!!.dismiss()
        } else {
            val intent = Intent(context, LivePlayerActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("timingId", liveSessionDetails.timings[0].timingsId)
            startActivity(intent)
            dialog!!.dismiss()
        }
    }

    private fun showCountdownLayout(timestamp: Long) {
        val transition = MaterialContainerTransform()
        transition.startView = (binding.languageLayout)
        transition.endView = (binding.infoLayout)
        transition.addTarget(binding.infoLayout)
        transition.scrimColor = 0
        transition.setAllContainerColors(0)
        transition.fadeMode = MaterialContainerTransform.FADE_MODE_IN
        transition.duration = 800
        transition.fitMode = MaterialContainerTransform.FIT_MODE_AUTO
        androidx.transition.TransitionManager.beginDelayedTransition(binding.contentLayout, transition)

        binding.infoLayout.visibility = View.VISIBLE
        binding.instructorLayout.visibility = View.GONE
        binding.languageLayout.visibility = View.GONE

        val animator =
            AnimatorInflater.loadAnimator(context, R.animator.slide_left_animator_for_confirmation_textview)
        animator.setTarget(binding.reminderText)
        // The listener keeps confirmButton disabled while the confirmation text slides in.
        animator.addListener(ButtonAnimationListener())
        animator.start()

        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        )
        val set = ConstraintSet()
        set.clone(binding.bottomLayout)
        // Moves confirmLayout below the countdown block. The 16dp margin is converted to pixels,
        // for example 32 px at density 2.0.
        set.connect(binding.bottomContainer.id, ConstraintSet.TOP, R.id.time_layout, ConstraintSet.BOTTOM, margin.toInt())
        set.applyTo(binding.bottomLayout)

        // Seconds to milliseconds for the countdown.
        val endTime = timestamp * 1000
        startCountdown(endTime)
    }

    private fun hideConfirmAndShowCountdown(timestamp: Long) {
        val set1 = TranslateAnimation(0f, 0f, 0f, 200f)
        set1.duration = 500
        val transition = AnimationSet(true)
        transition.addAnimation(set1)
        val fade1 = AlphaAnimation(1f, 0f)
        fade1.duration = 500
        transition.addAnimation(fade1)
        transition.fillAfter = true
        binding.actionButton.startAnimation(transition)
        binding.aboutText.setPadding(0, 0, 0, 0)
        showCountdownLayout(timestamp)
    }

    private fun startCountdown(timeStamp: Long) {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        // Remaining milliseconds. Each tick lowers it by 1000 instead of re-reading the clock, so
        // any delay between ticks adds to the shown time.
        var currentTimeStamp = timeStamp - System.currentTimeMillis()

        Log.d("timeStamp", timeStamp.toString())
        Log.d("diffTimeStamp", currentTimeStamp.toString())

        fun updateCountdown() {
            currentTimeStamp -= 1000
            // 300000 ms is five minutes. The join button appears once five minutes or less remain
            // and stays hidden before that.
            if (currentTimeStamp <= 300000) {
                binding.joinText.visibility = View.VISIBLE
            } else {
                binding.joinText.visibility = View.GONE
            }
            // At zero or below, the digits stay as last drawn and only the join button keeps
            // updating.
            if (currentTimeStamp > 0) {
                val formattedTime = formatCountdown(currentTimeStamp)
                // Expects fewer than 100 hours, since the six digit views read characters 0 to 5
                // of the formatted string.
                binding.startTimeText.text = formattedTime[0].toString()
                binding.endTimeText.text = formattedTime[1].toString()
                binding.timeText.text = formattedTime[2].toString()
                binding.levelText.text = formattedTime[3].toString()
                binding.categoryText.text = formattedTime[4].toString()
                binding.caloriesText.text = formattedTime[5].toString()
            }
        }

        // Ticks once a second until onDestroyView clears isViewActive. A tick that has already
        // passed the check may still run once after that.
        Thread {
            while (isViewActive) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    break
                }
                try {
                    // activity!! throws once the fragment is detached. The catch drops that tick
                    // instead of ending the thread with an exception.
                    activity!!.runOnUiThread { updateCountdown() }
                } catch (_: Exception) {
                }
            }
        }.start()
    }

    /**
     * Clearing the flag ends the countdown thread's loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isViewActive = false
    }

    inner class ButtonAnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.actionButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.actionButton.isEnabled = true
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Hours, then the leftover minutes and seconds, each padded to two digits. Example: 3,725,000
     * ms is 1 h 2 min 5 s, giving "010205".
     */
    fun formatCountdown(millis: Long): String = String.format(
        "%02d%02d%02d",
        TimeUnit.MILLISECONDS.toHours(millis),
        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    )

    private fun onSlotClicked(index: Int, timeModel: TimeModel, timeList: List<TimeModel>, view: View) {
        // Clears every other slot first, so at most one stays selected.
        selectedList.forEach { if (it != selectedList[index]) it.set(false) }

        // Taps on registered slots are ignored.
        if (!registeredList[index].get()) {
            if (!selectedList[index].get()) {
                // After a successful registration, further picks go through a confirm dialog
                // instead of the inline Confirm button.
                if (slotDialogEnabled) {
                    val dialogFragment = JoinConfirmDialogFragment(this, index)
                    if (fragmentManager != null) {
                        dialogFragment.show(requireFragmentManager(), "SLOTDIALOG")
                    }
                } else {
                    showConfirmButton(index)
                    selectedList[index].set(true)
                }
            } else {
                selectedList[index].set(false)
                hideConfirmation()
            }
            sendSlotSelectionEvent(timeModel.timeSlot)
            // Keeps child 0 of timingsContainer and removes the slot views after it. This relies
            // on renderTimings having added exactly one view per entry of timeList.
            binding.notesLayout.removeViewsInLayout(1, timeList.size)
            selectedTimingId = timeModel.timingsId
            // renderTimings rebuilds selectedList and registeredList from registerStatus. After
            // this, the highlight follows selectedTimingId rather than the flags set above.
            renderTimings(timeList)
        }
    }

    private fun onConfirmSlotClicked(view: View) {
        for (item in timingList) {
            if (item.timingsId == selectedTimingId) {
                // Registers every timing whose id matches the selected one. With no match, nothing
                // is sent.
                registerForSlot(selectedTimingId, item, item.startTimestamp, timingList)
            }
        }
    }

    private var confirmVisible: Boolean = false

    fun registerForSlot(id: Int, timeModel: TimeModel, timeStamp: Long, timeModelList: List<TimeModel>) {
        binding.actionButton.visibility = View.GONE
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val jsonObject = JsonObject()
        jsonObject.addProperty("timingsId", id)
        jsonObject.addProperty("sessionId", sessionId)

        sendRegisterEvent()

        // With one timing, the slot views are removed and the countdown is shown before the
        // request answers.
        if (hasSingleTiming) {
            binding.notesLayout.removeViewsInLayout(1, timeModelList.size)
            hideConfirmAndShowCountdown(timeStamp)
        }

        val okHttpRequestObject = OkHttpRequests.postRequest(
            ApiUrls.liveSessionSignupUrl,
            jsonObject,
            ResponseCart::class.java
        )
        val action = okHttpRequestObject.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        compositeDisposable.add(action.doOnSubscribe {}.doOnError { }.subscribe(
            {
                // Only a response passing the "serverError" check offers the calendar entry and
                // sets slotDialogEnabled. That flag sends later slot taps through
                // JoinConfirmDialogFragment.
                if (!it.message.equals("serverError", true)) {
                    slotDialogEnabled = true
                    if (liveSessionDetails.liveSource == "zoom") {
                        val dialog = AddToCalendarDialog().apply {
                            eventTitle = "Zoom App | ${liveSessionDetails.title}"
                            eventDescription = liveSessionDetails.description
                            // Timing timestamps are in seconds, while the calendar dialogs take
                            // milliseconds.
                            setStartTimeMillis(timeModel.startTimestamp * 1000)
                            setEndTimeMillis(timeModel.endTimestamp * 1000)
                            eventUrl = liveSessionDetails.liveSourceUrl
                        }
                        dialog.show(requireFragmentManager(), "TAG")
                    } else {
                        val dialog = CalendarDialogFragment()
                        dialog.eventTitle = "Visit App | ${liveSessionDetails.title}"
                        dialog.eventDescription = liveSessionDetails.description
                        dialog.startTime = timeModel.startTimestamp * 1000
                        dialog.endTime = timeModel.endTimestamp * 1000
                        dialog.eventUrl = liveSessionDetails.liveSourceUrl
                        dialog.show(requireFragmentManager(), "TAG")
                    }
                }
            }, { })
        )
    }

    fun renderTimings(timingModel: List<TimeModel>) {
        selectedList = ArrayList()
        registeredList = ArrayList()

        timingModel.forEach {
            selectedList.add(ObservableBoolean(false))
            if (it.registerStatus == "joined") {
                registeredList.add(ObservableBoolean(true))
            } else {
                registeredList.add(ObservableBoolean(false))
            }
        }

        val inflater = LayoutInflater.from(context)

        for (i in timingModel.indices) {
            val element = timingModel[i]
            // Set true for every timing, so every joined slot below gets a cancel listener.
            element.isAvailable = true
            val startTime = System.currentTimeMillis()
            // A timing is live only while now lies strictly between its start and end. Example:
            // start 1000 s and end 4600 s become 1,000,000 and 4,600,000 ms. At 2,000,000 ms both
            // differences are positive.
            if (startTime - element.startTimestamp * 1000 > 0 &&
                element.endTimestamp * 1000 - System.currentTimeMillis() > 0) {
                element.isLive = true
            }

            // Priority is live, then joined, then the selected slot, then a default slot. Only
            // default slots react to a slot tap.
            if (element.isLive) {
                val live = FragmentTimingLayoutLiveBinding.inflate(inflater, binding.notesLayout, false)
                live.rootLayout.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Views inflated from one layout share its id, so each slot gets a fresh id before
                // being added.
                live.root.id = View.generateViewId()
                binding.notesLayout.addView(live.root)
                binding.detailsFlow.addView(live.root)
                live.rootLayout.setOnClickListener { view -> onLiveButtonClicked(view) }
            } else if (element.registerStatus == "joined") {
                val joined = TimingLayoutBinding2.inflate(inflater, binding.notesLayout, false)
                joined.setTime(element)
                joined.container.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                joined.root.id = View.generateViewId()
                binding.notesLayout.addView(joined.root)
                binding.detailsFlow.addView(joined.root)
                if (element.isAvailable) {
                    joined.statusIcon.setOnClickListener { view -> onUnregisterClicked(i, element, timingModel, view) }
                }
            } else {
                if (element.timingsId == selectedTimingId) {
                    val selected = TimingLayoutBinding.inflate(inflater, binding.notesLayout, false)
                    selected.setTime(element)
                    selected.container.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    selected.root.id = View.generateViewId()
                    ViewCompat.setBackgroundTintList(selected.frame, ColorStateList.valueOf(Color.parseColor("#6762D8")))
                    selected.label.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.notesLayout.addView(selected.root)
                    binding.detailsFlow.addView(selected.root)
                } else {
                    val defaultSlot = TimingLayoutBinding.inflate(inflater, binding.notesLayout, false)
                    defaultSlot.setTime(element)
                    defaultSlot.container.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    defaultSlot.root.id = View.generateViewId()
                    defaultSlot.container.setOnClickListener { view -> onSlotClicked(i, element, timingModel, view) }
                    binding.notesLayout.addView(defaultSlot.root)
                    binding.detailsFlow.addView(defaultSlot.root)
                }
            }
        }

        // Set on every render, this replaces the listener that showConfirmButton installs.
        // onSlotClicked shows the button and then renders, so tapping Confirm after picking a slot
        // reaches onConfirmSlotClicked.
        binding.actionButton.setOnClickListener { view -> onConfirmSlotClicked(view) }
    }

    private fun showConfirmButton(index: Int) {
        binding.bottomContainer.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        confirmVisible = true
        binding.actionButton.text = "Confirm"

        // Slides up from 200 px below while fading in over 500 ms.
        val slideUp = TranslateAnimation(0f, 0f, 200f, -0f)
        slideUp.duration = 500
        val transition = AnimationSet(true)
        transition.addAnimation(slideUp)
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        transition.addAnimation(fadeIn)

        // Adds 70dp of bottom padding to the benefits text while the button is up, for example 140
        // px at density 2.0. hideConfirmation resets it to 0.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            70f,
            resources.displayMetrics
        ).toInt()

        binding.actionButton.startAnimation(transition)
        binding.aboutText.setPadding(0, 0, 0, padding)
        binding.actionButton.setOnClickListener { view -> onConfirmButtonClicked(index, view) }
    }

    private fun hideConfirmation() {
        binding.bottomContainer.visibility = View.GONE
        confirmVisible = false

        val slideDown = TranslateAnimation(0f, 0f, 0f, 200f)
        val transition = AnimationSet(true)
        slideDown.duration = 500
        transition.addAnimation(slideDown)
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 500
        transition.addAnimation(fadeOut)
        // Keeps the button at its faded, lowered end state after the animation.
        transition.fillAfter = true
        binding.actionButton.startAnimation(transition)
        binding.aboutText.setPadding(0, 0, 0, 0)
        binding.actionButton.setOnClickListener(null)
    }

    private fun onConfirmButtonClicked(index: Int, view: View) {
        // Integer.MIN_VALUE marks "no slot", which skips the registered flag.
        if (index != Integer.MIN_VALUE) {
            registeredList[index].set(true)
        }
        hideConfirmation()
    }

    private fun onUnregisterClicked(index: Int, timeModel: TimeModel, timeList: List<TimeModel>, view: View) {
        // Acts only on a registered slot. The toast shows before the server answers.
        if (registeredList[index].get()) {
            Toast.makeText(context, "UnRegistered", Toast.LENGTH_SHORT).show()
            cancelRegistration(timeModel, timeList)
            registeredList[index].set(false)
            selectedList[index].set(false)
        }
    }

    private fun onLiveButtonClicked(view: View) {
        sendJoinEvent()
        if (liveSessionDetails.liveSource == "visit-podcast") {
            val intent = Intent(context, AudioPlayerActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("timingId", liveSessionDetails.timings[0].timingsId)
            startActivity(intent)
            dialog!!.dismiss()
        } else {
            val intent = Intent(context, LivePlayerActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("timingId", liveSessionDetails.timings[0].timingsId)
            startActivity(intent)
            dialog!!.dismiss()
        }
    }

    fun sendSlotSelectionEvent(timeSlot: String) {
        Visit.getInstance().trackEvent("Video Product Live Session Slot Selection", JSONObject().apply {
            put("timeSlot", timeSlot)
            put("type", liveSessionDetails.type)
            put("coachName", liveSessionDetails.coachName)
            put("sessionId", liveSessionDetails.sessionId)
        })
    }

    fun cancelRegistration(timingModel: TimeModel, timeModelList: List<TimeModel>) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val jsonObject = JsonObject()
        jsonObject.addProperty("timingsId", timingModel.timingsId)
        sendSlotDeletionEvent(timingModel.timeSlot)

        val okHttpRequestObject = OkHttpRequests.postRequest(
            ApiUrls.cancelLiveSessionSignupUrl,
            jsonObject,
            ResponseCart::class.java
        )
        val action = okHttpRequestObject.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        compositeDisposable.add(action.doOnSubscribe {}.doOnError { }.subscribe(
            {
                if (!it.message.equals("serverError", true)) {
                    // On success, the timing is marked "not-joined" and the slots are redrawn, so
                    // it becomes selectable again.
                    timeModelList.forEach { if (it.timingsId == timingModel.timingsId) it.registerStatus = "not-joined" }
                    binding.notesLayout.removeViewsInLayout(1, timeModelList.size)
                    renderTimings(timeModelList)
                }
            }, { })
        )
    }

    /**
     * index points into timingList. The slot is registered, then redrawn as the selected one.
     */
    override fun onToggleRegistration(isChecked: Boolean, index: Int) {
        registeredList[index].set(isChecked)
        registerForSlot(timingList[index].timingsId, timingList[index], timingList[index].startTimestamp, timingList)
        binding.notesLayout.removeViewsInLayout(1, timingList.size)
        selectedTimingId = timingList[index].timingsId
        renderTimings(timingList)
    }

    override fun onSessionExpired() {
        TODO("Not yet implemented")
    }

    override fun onSessionsLoaded(albumDetails: AlbumDetails, sessions: List<Session>?) {
        TODO("Not yet implemented")
    }

    fun sendRegisterEvent() {
        val properties = JSONObject()
        try {
            properties.put("title", liveSessionDetails.title)
            properties.put("sessionId", liveSessionDetails.sessionId)
            properties.put("coachName", liveSessionDetails.coachName)
            properties.put("type", liveSessionDetails.liveSource)
            properties.put("liveStatus", liveSessionDetails.liveStatus)
            properties.put("registerStatus", liveSessionDetails.registerStatus)
            properties.put("screenName", "Live Sessions Detail")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent("Video Product Live Session Register", properties)
    }

    fun sendSlotDeletionEvent(timeSlot: String) {
        Visit.getInstance().trackEvent("Video Product Live Session Slot Deletion", JSONObject().apply {
            put("timeSlot", timeSlot)
            put("type", liveSessionDetails.type)
            put("coachName", liveSessionDetails.coachName)
            put("sessionId", liveSessionDetails.sessionId)
        })
    }

    fun sendJoinEvent() {
        val properties = JSONObject()
        try {
            properties.put("title", liveSessionDetails.title)
            properties.put("sessionId", liveSessionDetails.sessionId)
            properties.put("coachName", liveSessionDetails.coachName)
            properties.put("type", liveSessionDetails.liveSource)
            properties.put("liveStatus", liveSessionDetails.liveStatus)
            properties.put("registerStatus", liveSessionDetails.registerStatus)
            properties.put("screenName", "Live Sessions Detail")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent("Video Product Live Session Join", properties)
    }

    fun sendShareEvent() {
        val properties = JSONObject()
        try {
            properties.put("title", liveSessionDetails.title)
            properties.put("sessionId", liveSessionDetails.sessionId)
            properties.put("coachName", liveSessionDetails.coachName)
            properties.put("type", liveSessionDetails.liveSource)
            properties.put("liveStatus", liveSessionDetails.liveStatus)
            properties.put("registerStatus", liveSessionDetails.registerStatus)
            properties.put("screenName", "Live Sessions Detail")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent("Video Product Live Session Share", properties)
    }

}
