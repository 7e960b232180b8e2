package app.epoxy.models

import com.ixbelio.android.epoxy.RosterTimeStamp

/**
 * Converts 24-hour start and end hours to 12-hour values with AM/PM. For example, (0, 24) gives 12
 * AM to 12 AM, (9, 17) gives 9 AM to 5 PM, and (12, 12) gives 12 PM to 12 PM.
 */
fun createRosterTimeStamp(
    inputStartHour: Int,
    inputEndHour: Int
): RosterTimeStamp {
    var startHour = inputStartHour
    var endHour = inputEndHour

    val rosterTimeStamp = RosterTimeStamp()

    if (startHour < 12) {
        rosterTimeStamp.first = "AM"
    } else {
        rosterTimeStamp.first = "PM"
    }

    if (endHour < 12) {
        rosterTimeStamp.second = "AM"
    } else if (endHour == 24) {
        rosterTimeStamp.second = "AM"
    } else {
        rosterTimeStamp.second = "PM"
    }

    if (startHour > 12) {
        startHour %= 12
    } else if (startHour == 0) {
        startHour = 12
    }
    rosterTimeStamp.startHour = startHour

    if (endHour != 24) {
        if (endHour > 12) {
            endHour %= 12
        } else if (endHour == 0) {
            endHour = 12
        }
    } else {
        endHour = 12
    }
    rosterTimeStamp.endHour = endHour

    return rosterTimeStamp
}
