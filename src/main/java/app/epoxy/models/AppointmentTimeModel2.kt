package app.epoxy.models

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.activity.ToggleListener
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat

/**
 * Epoxy row for choosing between "Now" and a scheduled appointment time. All selection state lives
 * in locals of bind, so it resets whenever the row is rebound.
 */
@EpoxyModelClass(layout = R.layout.select_appointment_time2)
abstract class AppointmentTimeModel2 : EpoxyModelWithHolder<AppointmentTimeModel2.AppointmentTimeHolder>() {
                @EpoxyAttribute var nowEnabled: Boolean = false
                @EpoxyAttribute lateinit var listner: ToggleListener
                @EpoxyAttribute var selectedTime : String? = null

                override fun bind(holder: AppointmentTimeHolder) {
                                // set onclick listener to show the select appointment time menu
                                var isShowing=false
                                // isShowing is captured by this listener, so each tap flips the
                                // picker between visible and gone, starting from hidden after
                                // every bind.
                                holder.appointmentTimeShow.setOnClickListener {
                                                                // When nowEnabled is true, a tap never opens the
                                                                // picker: it hides it and reports onToggled(true,
                                                                // true) instead of toggling.
                                                                if  (nowEnabled==true){
                                                                                holder.appointmentTimeSelect.visibility= View.GONE
                                                                                listner.onToggled(true, true)
                                                                }
                                                                else {
                                                                                if (isShowing) {
                                                                                   holder.appointmentTimeSelect.visibility = View.GONE

                                                                                } else {
                                                                                    holder.appointmentTimeSelect.visibility = View.VISIBLE
                                                                                }
                                                                                isShowing = !isShowing
                                                                }
                                }

                                    // selectedTime is expected as "H:mm,yyyy-MM-dd". Null or blank
                                    // falls to the else branch and shows "Now".
                                    selectedTime.let {
                                                    if(!it.isNullOrBlank())
                                                    {
                                                        Log.i("selectedTime",it)
                                        val time = it.substringBefore(",")
                                        // toInt throws NumberFormatException if the text before
                                        // ":" is not a whole number.
                                        val hour = time.substringBefore(":").toInt()
                                        val minute = time.substringAfter(":")
                                        // Converts a 24-hour time to 12-hour text: "0:05" gives
                                        // "12:05 AM", "12:40" gives "12:40 PM", "14:30" gives
                                        // "2:30 PM", "9:15" gives "9:15 AM". Any other hour is
                                        // kept as written and marked AM.
                                        val twelveHour = when (hour) {
                                            0 -> {
                                                "12:$minute AM"
                                            }
                                            12 -> {
                                                "12:$minute PM"
                                            }

                                            in 13..23 -> {
                                                val newHour = hour - 12
                                                "$newHour:$minute PM"
                                            }
                                            else -> {
                                                "$time AM"
                                            }
                                        }

                                        // If there is no comma, substringAfter returns the whole
                                        // string, so the date parse below gets the time text too.
                                        val date =it.substringAfter(",")
                                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                        // parse throws ParseException when the date part does not
                                        // match yyyy-MM-dd.
                                        val parseDate = simpleDateFormat.parse(date)
                                        // No Locale is passed, so the month abbreviation from MMM
                                        // follows the device's default locale.
                                        val newDate = SimpleDateFormat("dd-MMM-yyyy").format(parseDate)

                                        // Shows the time and date joined by ", ", for example
                                        // "2:30 PM, " followed by the reformatted date.
                                        holder.selectedStatus.text="$twelveHour, $newDate"
                                        holder.appointmentTimeSelect.visibility= View.GONE
                                        // With a scheduled time shown, both option icons are set
                                        // to not-selected.
                                        holder.nowIcon.setImageResource(R.drawable.ic_item_not_selected)
                                        holder.scheduleAppointmentIcon.setImageResource(R.drawable.ic_item_not_selected)
                                    }
                                                    else{
                                                        holder.selectedStatus.text="Now"
                                                        holder.nowIcon.setImageResource(R.drawable.ic_item_selected_purple)
                                                        holder.scheduleAppointmentIcon.setImageResource(R.drawable.ic_item_not_selected)
                                                    }
                                    }

                                // track the current selection of now and schedule
                                var isNowSelected=true
                                // These flags are captured by the two listeners below and start
                                // over at now-selected on every bind.
                                var isScheduleAppointmentSelected=false


                                // Choosing Now marks its icon, reports onToggled(false, false),
                                // resets the status text to "Now" and closes the picker.
                                holder.nowSection.setOnClickListener {
                                            isNowSelected=true
                                            holder.nowIcon.setImageResource(R.drawable.ic_item_selected_purple)
                                            holder.scheduleAppointmentIcon.setImageResource(R.drawable.ic_item_not_selected)
                                            isScheduleAppointmentSelected=false
                                            listner.onToggled(false,false)
                                            holder.selectedStatus.text="Now"
                                            holder.appointmentTimeSelect.visibility= View.GONE

                                }


                                // Choosing schedule later reports onToggled(true, false) and
                                // closes the picker. It does not change the status text.
                                holder.scheduleLaterSection.setOnClickListener {
                                            isScheduleAppointmentSelected=true
                                            holder.scheduleAppointmentIcon.setImageResource(R.drawable.ic_item_not_selected)
                                            holder.nowIcon.setImageResource(R.drawable.ic_item_selected_purple)
                                            isNowSelected=false
                                            listner.onToggled(true,false)
                                            holder.appointmentTimeSelect.visibility= View.GONE

                                }

                }

                /**
                 * Caches the views of select_appointment_time2 once per view, so bind does no
                 * lookups.
                 */
                class AppointmentTimeHolder : EpoxyHolder() {
                                lateinit var appointmentTimeShow: RelativeLayout
                                lateinit var appointmentTimeSelect: MaterialCardView
                                lateinit var nowSection: RelativeLayout
                                lateinit var scheduleLaterSection: RelativeLayout
                                lateinit var scheduleAppointmentIcon: ImageView
                                lateinit var nowIcon : ImageView
                                lateinit var selectedStatus : TextView
                                override fun bindView(itemView: View) {
                                                    appointmentTimeShow = itemView.findViewById(R.id.appointment_time_show)
                                                    appointmentTimeSelect = itemView.findViewById(R.id.appointment_time_select)
                                                    nowSection = itemView.findViewById(R.id.now_section)
                                                    scheduleLaterSection = itemView.findViewById(R.id.schedule_later_section)
                                                    scheduleAppointmentIcon = itemView.findViewById(R.id.schedule_appointment_icon)
                                                    nowIcon = itemView.findViewById(R.id.now_icon)
                                                    selectedStatus = itemView.findViewById(R.id.selected_status)
                                }
                }
}
