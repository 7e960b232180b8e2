package app.dialogs

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.databinding2.AddEventToCalendarDialogBinding
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import java.util.Calendar
import java.util.TimeZone

/**
 * Dialog that adds an event to the first visible primary calendar. Set startTime and endTime
 * (epoch milliseconds), eventTitle, eventDescription and eventUrl before the button is clicked, or
 * addEventToCalendar fails on an uninitialised lateinit.
 */
class CalendarDialogFragment : DialogFragment() {

    private val handler = Handler()

    /**
     * Posted 1500 ms after an add, and removed again in onDismissed so it cannot fire once the
     * dialog is gone.
     */
    private val dismissRunnable = Runnable {
        dismissDialogIfShowing()
    }

    lateinit var binding: AddEventToCalendarDialogBinding
    var startTime = 0L
    var endTime = 0L
    lateinit var eventTitle: String
    lateinit var eventDescription: String
    lateinit var eventUrl: String

    private fun onAddClicked(view: View) {
        Visit.getInstance()
            .openChat("Video Product Live Sessions Calendar Event Created", activity)
        Toast.makeText(requireContext(), "Created Event in Calender", Toast.LENGTH_LONG).show()
        addEventToCalendar()
        // The 1.5 s delay leaves time for the scene transition below to show the "added" layout
        // before the dialog closes.
        handler.postDelayed(dismissRunnable, 1500)
        val transition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.webminar_transition_set)
        val scene = Scene.getSceneForLayout(
            binding.layout,
            R.layout.layout_webinar_calender_added,
            requireContext()
        )
        TransitionManager.go(scene, transition)
    }

    private fun onDismissed(di: DialogInterface) {
        handler.removeCallbacks(dismissRunnable)
    }

    /**
     * The dialog may be null, or already closed by the user, by the time the delayed runnable
     * runs.
     */
    private fun dismissDialogIfShowing() {
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val wlp = dialog?.window?.attributes
        wlp?.windowAnimations = R.style.ChangeTimingDialogAimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddEventToCalendarDialogBinding.inflate(
            inflater,
            container,
            false
        )
        // A transparent window background lets the layout's own background shape show.
        // requestFeature only takes effect before the window content is set, which is why it runs
        // here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }


    /**
     * Returns an empty list when WRITE_CALENDAR is missing, and fires a permission request whose
     * result comes back with code 101. The list is also empty when the query returns no cursor.
     */
    fun getCalendars(): ArrayList<CalendarModel> {
        val calendars = ArrayList<CalendarModel>()

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ),
                101
            )
        } else {
            //fetching calendars
            val projection: Array<String> = arrayOf<String>(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.OWNER_ACCOUNT
            )

            val calendarCursor: Cursor? = requireActivity().contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
                null,
                null
            )

            if (calendarCursor != null) {
                while (calendarCursor.moveToNext()) {
                    // Column indexes follow the projection order: 0 id, 1 account name, 2 display
                    // name, 3 owner.
                    val id = calendarCursor.getLong(0)
                    val displayName = calendarCursor.getString(2)
                    val accountName = calendarCursor.getString(1)
                    val ownerAccount = calendarCursor.getString(3)
                    calendars.add(
                        CalendarModel(
                            id = id,
                            displayName = displayName,
                            accountName = accountName,
                            ownerName = ownerAccount
                        )
                    )
                }
            }
        }
        return calendars
    }

    fun insertEvent(calendarId: Long, event: CalendarEvent) {
        val startMillis: Long = event.startTime.timeInMillis
        val endMillis: Long = event.endTime.timeInMillis

        val cr: ContentResolver? = requireActivity().contentResolver
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, endMillis)
            put(CalendarContract.Events.TITLE, event.eventTitle)
            put(CalendarContract.Events.DESCRIPTION, event.eventDescription)
            put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone.displayName)
            put(CalendarContract.Events.ORGANIZER, event.organizer)
            // the event link is stored as the event's location
            put(CalendarContract.Events.EVENT_LOCATION, event.eventUrl)
            put(CalendarContract.Events.EVENT_COLOR, "#6762D8")
            put(CalendarContract.Events.ALL_DAY, false)
        }

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val uri = cr!!.insert(CalendarContract.Events.CONTENT_URI, values)
            // The last path segment of the returned URI is the new event's row id. A null URI
            // means no reminder is added.
            val eventId = uri?.lastPathSegment?.toLong()
            Log.i("mytag", "Event Created, the event id is: $eventId")
            Log.i("mytag", "Event Created, the event id is: $uri")
            if (eventId != null) {
                addReminder(eventId, cr)
            }
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR,
                ),
                101
            );
        }

    }

    fun addReminder(eventId: Long, cr: ContentResolver) {
        //add reminder
        val values = ContentValues().apply {
            // Shows an alert 10 minutes before DTSTART.
            put(CalendarContract.Reminders.MINUTES, 10)
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        val uri2 = cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
        Log.d("mytag", uri2.toString());
    }

    data class CalendarModel(
        val id: Long,
        val displayName: String,
        val accountName: String,
        val ownerName: String
    ) {
    }

    data class CalendarEvent(
        val eventTitle: String,
        val startTime: Calendar,
        val endTime: Calendar,
        val eventUrl: String,
        val eventDescription: String,
        val eventLocation: String = "Online",
        val timeZone: TimeZone = TimeZone.getDefault(),
        val organizer: String = "Example Health",
    ) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Both request sites use 101. grantResults[0] is the first permission listed:
            // READ_CALENDAR from getCalendars, or WRITE_CALENDAR from insertEvent.
            101 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.d("mytag", "granted")
                    // On a grant, the whole add is retried from the stored fields.
                    addEventToCalendar()
                } else {
                    Log.d("mytag", "not granted")
                }
                return
            }
        }
    }


    private fun addEventToCalendar() {
        val startTimeCalendar = Calendar.getInstance()
        startTimeCalendar.timeInMillis = startTime

        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar.timeInMillis = endTime

        val newEvent = CalendarEvent(
            eventTitle = eventTitle,
            eventUrl = eventUrl,
            startTime = startTimeCalendar,
            endTime = endTimeCalendar,
            eventDescription = eventDescription
        )

        // Uses the first matching calendar. If none is found, nothing is inserted.
        if (getCalendars().size >= 1) {
            val calendarId = getCalendars().get(0).id
            insertEvent(calendarId, newEvent)
            Log.d("mytag", calendarId.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here because binding only exists after onCreateView.
        binding.button.setOnClickListener(this::onAddClicked)
        dialog!!.setOnDismissListener(this::onDismissed)
    }

}
