package com.ixbelio.android.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.RecyclerListBinding4 as EnrollmentProgramListBinding
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.UpcominSession
import com.ixbelio.android.presenter.EnrolmentCheckoutPresenter
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import app.dashboard.SessionTabAdapter
import app.dashboard.UpcomingSessionsController
import app.ui.listeners.IndexCallback
import app.ui.listeners.SessionsCallback
import results.FetchResult
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class EnrollMentProgramListActivity : AppCompatActivity(), SessionsCallback, IndexCallback {

    lateinit var startTime: String
    lateinit var endTime: String
    lateinit var upcominSession1: List<UpcominSession>
    lateinit var upcominSession2: List<UpcominSession>
    lateinit var upcominSession3: List<UpcominSession>
    lateinit var upcominSession4: List<UpcominSession>
    lateinit var upcominSession5: List<UpcominSession>
    lateinit var upcominSession6: List<UpcominSession>
    lateinit var upcominSession7: List<UpcominSession>
    lateinit var binding: EnrollmentProgramListBinding
    private var selectedTab: Int = 0
    private var pendingPosition: Int = 0

    val presenter = EnrolmentCheckoutPresenter()
    private val upcomingAdapter = SessionTabAdapter()
    private val programAdapter = UpcomingSessionsController()

    /**
     * The two instants are compared as calendar days in the device's default time zone. Two times
     * an hour apart count as different days if midnight falls between them.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val date1 = Date(timestamp1)
        val date2 = Date(timestamp2)

        // A new formatter is made on each call because SimpleDateFormat keeps mutable state.
        val dateFormatter: DateFormat = SimpleDateFormat("yyyyMMdd")

        val date1String = dateFormatter.format(date1)
        val date2String = dateFormatter.format(date2)

        return date1String == date2String
    }

    /**
     * The sections are rebuilt in index order 0..6, so a section's position matches its day index
     * and the list it shows. This requires onUpcomingSessionsLoaded to have run first; otherwise
     * reading the lateinit lists throws.
     */
    internal fun refreshSections() {
        upcomingAdapter.clearSections()

        upcomingAdapter.addSection(upcominSession1, 0, this, selectedTab)
        upcomingAdapter.addSection(upcominSession2, 1, this, selectedTab)
        upcomingAdapter.addSection(upcominSession3, 2, this, selectedTab)
        upcomingAdapter.addSection(upcominSession4, 3, this, selectedTab)
        upcomingAdapter.addSection(upcominSession5, 4, this, selectedTab)
        upcomingAdapter.addSection(upcominSession6, 5, this, selectedTab)
        upcomingAdapter.addSection(upcominSession7, 6, this, selectedTab)
    }

    /**
     * An index outside 0..6 only updates selectedTab and redraws the tabs. The program list keeps
     * showing its previous day.
     */
    override fun onIndexSelected(index: Int) {
        selectedTab = index
        when (index) {
            0 -> programAdapter.showUpcomingSessions(upcominSession1, this, 0)
            1 -> programAdapter.showUpcomingSessions(upcominSession2, this, 1)
            2 -> programAdapter.showUpcomingSessions(upcominSession3, this, 2)
            3 -> programAdapter.showUpcomingSessions(upcominSession4, this, 3)
            4 -> programAdapter.showUpcomingSessions(upcominSession5, this, 4)
            5 -> programAdapter.showUpcomingSessions(upcominSession6, this, 5)
            6 -> programAdapter.showUpcomingSessions(upcominSession7, this, 6)
        }

        refreshSections()
    }

    override fun onSessionBooked(
        status: String?,
        message: String?,
        dayIndex: Int,
        isChecked: Boolean,
        programId: Int,
        popupMessage: String,
    ) {

        // The popup appears whenever there is a message, whatever the status, and before the list
        // is updated.
        if (popupMessage.length > 0) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage(popupMessage)
            builder.setCancelable(true)
            builder.setPositiveButton("OK", DialogCancelListener())
            val alert: Dialog = builder.create()
            alert.show()
        }

        // The comparison ignores case and handles null: a null status counts as failure and falls
        // through to the toast.
        if (status.equals("success", true)) {
            // Put the updated session back at the position that was changed
            when (dayIndex) {
                0 -> {
                    for (it in upcominSession1) {
                        if (it.programId == programId) {
                            (upcominSession1 as ArrayList<UpcominSession>).removeAt(pendingPosition)
                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }
                            (upcominSession1 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession1, this, 0)
                }
                1 -> {
                    for (it in upcominSession2) {
                        if (it.programId == programId) {
                            (upcominSession2 as ArrayList<UpcominSession>).removeAt(pendingPosition)
                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }
                            (upcominSession2 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession2, this, 1)
                }
                2 -> {
                    for (it in upcominSession3) {
                        if (it.programId == programId) {
                            (upcominSession3 as ArrayList<UpcominSession>).removeAt(pendingPosition)
                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }
                            (upcominSession3 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession3, this, 2)
                }
                3 -> {
                    for (it in upcominSession4) {
                        if (it.programId == programId) {
                            (upcominSession4 as ArrayList<UpcominSession>).removeAt(pendingPosition)
                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }
                            (upcominSession4 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession4, this, 3)
                }
                4 -> {
                    for (it in upcominSession5) {
                        if (it.programId == programId) {
                            (upcominSession5 as ArrayList<UpcominSession>).removeAt(pendingPosition)
                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }
                            (upcominSession5 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession5, this, 4)
                }
                5 -> {
                    for (it in upcominSession6) {
                        if (it.programId == programId) {
                            (upcominSession6 as ArrayList<UpcominSession>).removeAt(pendingPosition)

                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }

                            (upcominSession6 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession6, this, 5)
                }
                6 -> {
                    for (it in upcominSession7) {
                        if (it.programId == programId) {
                            (upcominSession7 as ArrayList<UpcominSession>).removeAt(pendingPosition)

                            if (isChecked) {
                                it.slotBooked = true
                            } else {
                                it.slotBooked = false
                            }

                            (upcominSession7 as ArrayList<UpcominSession>).add(pendingPosition, it)
                            break
                        }
                    }
                    programAdapter.showUpcomingSessions(upcominSession7, this, 6)
                }
            }
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }


    override fun onSessionChanged(
        dayIndex: Int,
        isChecked: Boolean,
        programId: Int,
        position: Int,
    ) {

        // Only one change can be pending. A second toggle before the first reply overwrites the
        // position that onSessionBooked will use.
        pendingPosition = position
        // Checking a slot goes through the checkout that can show a popup. Unchecking uses the
        // variant without one.
        if (isChecked) {
            presenter.requestCheckout(dayIndex, this, programId, isChecked)
        } else {
            presenter.requestCheckoutWithoutPopup(dayIndex, this, programId, isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enrollment_program_list)

        // With animators off, the repeated setSessions and section rebuilds redraw rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.listView.itemAnimator = null

        binding.recyclerView.adapter = upcomingAdapter
        binding.listView.adapter = programAdapter

        val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val format2: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        // Tapping the empty-state text closes the screen.
        binding.emptyText.setOnClickListener { finish() }

        // The request window covers seven calendar days: startTime is today at offset 0 and
        // endTime is today at offset 6, both as yyyy-MM-dd. These offsets match the seven day
        // lists.
        var calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DATE, 0)
        startTime = format1.format(calendar.time)

        calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DATE, 6)
        endTime = format2.format(calendar.time)

        // Enrolments load only once a stored user is found. With no user the progress bar stays
        // visible and the lists stay uninitialised.
        Visit.getInstance().roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {
                if (userInfo != null) {
                    presenter.loadEnrolments(this@EnrollMentProgramListActivity, userInfo.sponsorId, startTime, endTime)
                }
            }
        })

    }

    /**
     * The OK button simply cancels the popup. No further action follows it.
     */
    class DialogCancelListener internal constructor() : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * The progress bar is hidden before any sorting, even when no session falls within the seven
     * days.
     */
    override fun onUpcomingSessionsLoaded(sessions: List<UpcominSession>?) {

        binding.progressBar.visibility = View.GONE
        upcominSession1 = ArrayList()
        upcominSession2 = ArrayList()
        upcominSession3 = ArrayList()
        upcominSession4 = ArrayList()
        upcominSession5 = ArrayList()
        upcominSession6 = ArrayList()
        upcominSession7 = ArrayList()

        // Sort every session into the list of the day it falls on
        for (element in sessions!!) {
            // k runs 0..7, but the when below has no branch for 7, so a session exactly seven days
            // out lands in no list. Only the calendar day matters: the hour is left as it is, and
            // isSameDay ignores time of day.
            for (k in 0..7) {
                val cal = Calendar.getInstance()
                cal.time = Date(System.currentTimeMillis())
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                cal.add(Calendar.DATE, k)

                val isSameDay = isSameDay(cal.timeInMillis, element.timestamp)
                if (isSameDay) {
                    when (k) {
                        0 -> {
                            (upcominSession1 as ArrayList<UpcominSession>).add(element)
                            // The break stops the k loop, so each session is filed under one day
                            // only.
                            break
                        }
                        1 -> {
                            (upcominSession2 as ArrayList<UpcominSession>).add(element)
                            break
                        }
                        2 -> {
                            (upcominSession3 as ArrayList<UpcominSession>).add(element)
                            break
                        }
                        3 -> {
                            (upcominSession4 as ArrayList<UpcominSession>).add(element)
                            break
                        }
                        4 -> {
                            (upcominSession5 as ArrayList<UpcominSession>).add(element)
                            break
                        }
                        5 -> {
                            (upcominSession6 as ArrayList<UpcominSession>).add(element)
                            break
                        }
                        6 -> {
                            (upcominSession7 as ArrayList<UpcominSession>).add(element)
                            break
                        }
                    }
                }
            }
        }

        // Select the first day that has sessions
        for (k in 0..7) {
            when {
                k == 0 && upcominSession1.size > 0 -> {
                    selectedTab = 0
                    programAdapter.showUpcomingSessions(upcominSession1, this, 0)
                    break
                }
                k == 1 && upcominSession2.size > 0 -> {
                    selectedTab = 1
                    programAdapter.showUpcomingSessions(upcominSession2, this, 1)
                    break
                }
                k == 2 && upcominSession3.size > 0 -> {
                    selectedTab = 2
                    programAdapter.showUpcomingSessions(upcominSession3, this, 2)
                    break
                }
                k == 3 && upcominSession4.size > 0 -> {
                    selectedTab = 3
                    programAdapter.showUpcomingSessions(upcominSession4, this, 3)
                    break
                }
                k == 4 && upcominSession5.size > 0 -> {
                    selectedTab = 4
                    programAdapter.showUpcomingSessions(upcominSession5, this, 4)
                    break
                }
                k == 5 && upcominSession6.size > 0 -> {
                    selectedTab = 5
                    programAdapter.showUpcomingSessions(upcominSession6, this, 5)
                    break
                }
                k == 6 && upcominSession7.size > 0 -> {
                    selectedTab = 6
                    programAdapter.showUpcomingSessions(upcominSession7, this, 6)
                    break
                }
            }
        }

        // This runs after selectedTab is chosen, so the tab strip highlights that day.
        refreshSections()
    }
}
