package app.dialogs

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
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
import app.databinding2.AddWebinarToCalendarBinding
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import java.util.Calendar

/**
 * Shows a prompt that writes an event plus a reminder into the first visible primary calendar,
 * then switches to the "added" scene and dismisses itself 1.5 s later. Callers must set
 * eventTitle, eventUrl, eventDescription and both time setters before the add button is tapped; an
 * unset lateinit field throws when read.
 */
class AddToCalendarDialog: DialogFragment() {

    lateinit var eventTitle : String
    lateinit var eventUrl : String
    lateinit var binding : AddWebinarToCalendarBinding
    private var startMillis : Long = 0
    private var endMillis : Long = 0
    lateinit var eventDescription : String

    /**
     * Handler() with no Looper binds to the looper of the thread that creates this fragment, so
     * the delayed dismiss runs on that thread.
     */
    private val dismissHandler = Handler()
    private val dismissRunnable = Runnable { dismissDialogIfShowing() }

    private fun addEventToCalendar() {

        val startTime = Calendar.getInstance();
        startTime.timeInMillis = startMillis
        val endTime = Calendar.getInstance();
        endTime.timeInMillis = endMillis

        val event = CalendarDialogFragment.CalendarEvent(
            eventTitle,
            startTime,
            endTime,
            eventUrl,
            eventDescription
        )

        val calendars = getCalendars()
        // Only the first calendar returned is used. With no permission or no matching calendar the
        // list is empty and nothing is inserted, but the chat call below still runs.
        if (getCalendars().size>=1) {
            val calendarId = calendars[0].id
            insertEvent(calendarId,event)
            Log.d("mytag","$calendarId")
        }

        Visit.getInstance().openChat("Video Product Live Sessions Calendar Event Created",activity)
    }

    private fun onAddClick(view: View) {
        Toast.makeText(requireContext(),"Created Event in Calender",Toast.LENGTH_LONG).show()
        addEventToCalendar()
        // The 1500 ms delay leaves the scene transition on screen before the dialog closes.
        // onDismissed cancels this runnable if the user dismisses first.
        dismissHandler.postDelayed(dismissRunnable, 1500)

        val inflater = TransitionInflater.from(requireContext())
        val transitionSet = inflater.inflateTransition(R.transition.webminar_transition_set)

        val toScene = Scene.getSceneForLayout(binding.rootLayout, R.layout.layout_webinar_calender_added, requireContext())
        TransitionManager.go(toScene, transitionSet)
    }

    private fun onDismissed(di: DialogInterface) {
        // Drops the pending dismiss so it does not fire against a dialog that is already gone.
        dismissHandler.removeCallbacks(dismissRunnable)
    }

    private fun dismissDialogIfShowing() {
        // The dialog may already be null or hidden when the delayed runnable fires, so dismiss is
        // only called while it is showing.
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun insertEvent(calendarId: Long, event: CalendarDialogFragment.CalendarEvent) {
        val beginTime: Long = event.startTime.timeInMillis
        val endTime: Long = event.endTime.timeInMillis
        val cr = requireActivity().contentResolver
        val values = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.DTSTART, beginTime)
            put(Events.DTEND, endTime)
            put(Events.TITLE, event.eventTitle)
            put(Events.DESCRIPTION, event.eventDescription)
            put(Events.EVENT_TIMEZONE, event.timeZone.displayName)
            put(Events.ORGANIZER, event.organizer)
            put(Events.EVENT_COLOR, "#6762D8")
            put(Events.EVENT_LOCATION, event.eventLocation)
            put(Events.ALL_DAY, false)
        }
        // Without WRITE_CALENDAR nothing is inserted. Permissions are requested with code 101
        // instead, and a grant retries addEventToCalendar from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val uri = cr.insert(Events.CONTENT_URI, values)
            // The returned URI ends in the new row id. A null URI leaves eventId null and no
            // reminder is added.
            val eventId = uri?.lastPathSegment?.toLong()
            Log.i("mytag", "Event Created, the event id is: $eventId")
            Log.i("mytag", "Event Created, the event id is: $uri")
            if (eventId != null)
                addReminder(eventId, cr)
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                101
            )
        }
    }

    /**
     * Adds an alert reminder 10 minutes before the event start.
     */
    fun addReminder(eventId: Long, cr: ContentResolver) {
        val values = ContentValues().apply {
            put(Reminders.MINUTES, 10)
            put(Reminders.EVENT_ID, eventId)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        val uri: Uri? = cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
        Log.d("mytag", "$uri")
    }
    /**
     * Returns an empty list when the permission is missing, which also triggers a request, or when
     * the query returns no cursor. Only visible primary calendars match.
     */
    fun getCalendars(): ArrayList<CalendarDialogFragment.CalendarModel> {
        val calendars = ArrayList<CalendarDialogFragment.CalendarModel>()
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val projection = arrayOf(
                Calendars._ID,
                Calendars.ACCOUNT_NAME,
                Calendars.CALENDAR_DISPLAY_NAME,
                Calendars.OWNER_ACCOUNT
            )

            val selection = "${Calendars.VISIBLE} = 1 AND ${Calendars.IS_PRIMARY}=1"
            val contentResolver: ContentResolver = requireActivity().getContentResolver()
            val cursor = contentResolver.query(Calendars.CONTENT_URI, projection, selection, null, null)

            cursor?.run {
                while (moveToNext()) {
                    // Column indexes follow the projection order above.
                    val id = getLong(0)
                    val accountName = getString(1)
                    val displayName = getString(2)
                    val ownerName = getString(3)
                    val calendar = CalendarDialogFragment.CalendarModel(id, displayName, accountName, ownerName)
                    calendars.add(calendar)
                }
                close()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ),
                101
            )
        }
        return calendars
    }

    //to set Start Time
    fun setStartTimeMillis(i: Long) {
        startMillis = i
    }

    //to set end time
    fun setEndTimeMillis(x: Long) {
       endMillis = x
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddWebinarToCalendarBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // set No Title Style
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener(this::onAddClick)

        // The !! holds only while the fragment is shown as a dialog.
        dialog!!.setOnDismissListener(this::onDismissed)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.ChangeTimingDialogAimation
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 101) {
            // Only grantResults[0] is checked. It is WRITE_CALENDAR for the request from
            // insertEvent and READ_CALENDAR for the request from getCalendars.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("mytag", "granted")
                addEventToCalendar()
            }  else {
                Log.d("mytag", "not granted")
            }
        }
    }
}
