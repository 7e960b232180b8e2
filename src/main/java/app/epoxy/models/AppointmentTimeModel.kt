package app.epoxy.models

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.PrescribedLabTestsActivity
import com.ixbelio.android.model.Data
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.utils.ScreenUtils

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.Fade

import analytics.CleverTapTracker

import org.json.JSONObject

/**
 * Epoxy generates the builder and the equals/hashCode used for diffing only from fields marked
 * with this annotation; a field without it changes neither.
 */
@EpoxyModelClass
abstract class AppointmentTimeModel : EpoxyModelWithHolder<AppointmentTimeModel.AppointmentViewHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignData")
    lateinit var data: Data
    /**
     * This field has no annotation, so it takes no part in diffing and keeps its value on this
     * model instance across binds. It starts true regardless of `expanded` and flips after each
     * arrow tap.
     */
    private var collapsed: Boolean = true

    @EpoxyAttribute
    var appointmentId: Int = -1

    @EpoxyAttribute
    var requestDetails: Boolean = true

    @EpoxyAttribute
    var expanded: Boolean = false

    /**
     * Binding must fully overwrite recycled state, so every visibility is set in both branches and
     * the flow layout is rebuilt from scratch.
     */
    override fun bind(holder: AppointmentViewHolder) {
        super.bind(holder)
        // Only the appointment variant loads an image into waitingImageView; the request variant
        // leaves it as it is.
        if(requestDetails){
            holder.requestDetailsTitleTextView.text = "REQUEST DETAILS"
        }else {
            holder.requestDetailsTitleTextView.text = "APPOINTMENT DETAILS"
            Glide.with(holder.waitingImageView).load(R.drawable.ic_circle_tick_green).into(holder.waitingImageView)
        }
        holder.appointment_time_textView.text = "${data.display_time}, ${data.appointment_date}"
        holder.patientNameTextView.text = data.patient_name
        Glide.with(holder.procedure_imageView).load(data.category_image_url).into(holder.procedure_imageView)
        holder.procedureNameTextView.text = data.procedure_name
        holder.specialistNameTextView.text = data.specialist_name

        // The text is assigned even when null, but the whole specialist row is hidden in that
        // case.
        if (data.specialist_name == null) {
            holder.specialistParentLayout.visibility = View.GONE
        } else {
            holder.specialistParentLayout.visibility = View.VISIBLE
        }

        if (data.showPrescribedTests == 1) {
            holder.viewPrescribedLabTestButton.visibility = View.VISIBLE
        } else {
            holder.viewPrescribedLabTestButton.visibility = View.GONE
        }

        holder.viewPrescribedLabTestButton.setOnClickListener {
            holder.flowLayout.context.startActivity(
                PrescribedLabTestsActivity.createIntent(holder.flowLayout.context, appointmentId)
            )
        }

        holder.labNameTextView.text = data.center_name
        // The lab row and the address line are hidden independently, so a lab name with no address
        // still shows the name alone.
        if (data.center_name == null) {
            holder.labLocationLayout.visibility = View.GONE
        } else {
            holder.labLocationLayout.visibility = View.VISIBLE
        }
        holder.labLocationTextView.text = data.center_address


        if (data.center_address == null) {
            holder.labLocationTextView.visibility = View.GONE
        } else {
            holder.labLocationTextView.visibility = View.VISIBLE
        }

        // Holders are recycled, so without this the rows from earlier binds would pile up in the
        // flow layout.
        holder.flowLayout.removeAllViews()
        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)
        val transactionDetails = data.transaction_details

        if(transactionDetails != null){
            // A copay of null or exactly 0f adds no row. A Float renders with its decimal, so 150f
            // shows as "₹ 150.0".
            if(transactionDetails.copay != null && transactionDetails.copay != 0f){
                // Inflating without attaching and then calling addView gives the row the flow
                // layout's params and keeps rows in the order they are added.
                val payment = layoutInflater.inflate(R.layout.intimation_payment_details_layout, holder.flowLayout, false)
                val titleTextView = payment.findViewById<TextView>(R.id.titleTextView)
                val amountTextView = payment.findViewById<TextView>(R.id.amountTextView)

                titleTextView.text = "Copay Amount Paid"
                amountTextView.text = "₹ ${transactionDetails.copay}"

                holder.flowLayout.addView(payment)
            }

            if(transactionDetails.amount != null && transactionDetails.amount != 0f){
                val payment = layoutInflater.inflate(R.layout.intimation_payment_details_layout, holder.flowLayout, false)
                val titleTextView = payment.findViewById<TextView>(R.id.titleTextView)
                val amountTextView = payment.findViewById<TextView>(R.id.amountTextView)

                titleTextView.text = "Amount"
                amountTextView.text = "₹ ${transactionDetails.amount}"

                holder.flowLayout.addView(payment)
            }

            // The text rows are skipped when their value is null or empty.
            if(!transactionDetails.utr.isNullOrEmpty()){
                val payment = layoutInflater.inflate(R.layout.intimation_payment_details_layout, holder.flowLayout, false)
                val titleTextView = payment.findViewById<TextView>(R.id.titleTextView)
                val amountTextView = payment.findViewById<TextView>(R.id.amountTextView)

                titleTextView.text = "UTR Number"
                amountTextView.text = transactionDetails.utr.toString()

                holder.flowLayout.addView(payment)
            }

            if(!transactionDetails.transaction_time.isNullOrEmpty()){
                val payment = layoutInflater.inflate(R.layout.intimation_payment_details_layout, holder.flowLayout, false)
                val titleTextView = payment.findViewById<TextView>(R.id.titleTextView)
                val amountTextView = payment.findViewById<TextView>(R.id.amountTextView)

                titleTextView.text = "Time of transaction"
                amountTextView.text = transactionDetails.transaction_time.toString()

                holder.flowLayout.addView(payment)
            }

            if(!transactionDetails.account_number.isNullOrEmpty()){
                val payment = layoutInflater.inflate(R.layout.intimation_payment_details_layout, holder.flowLayout, false)
                val titleTextView = payment.findViewById<TextView>(R.id.titleTextView)
                val amountTextView = payment.findViewById<TextView>(R.id.amountTextView)

                titleTextView.text = "Account Number"
                amountTextView.text = transactionDetails.account_number.toString()

                holder.flowLayout.addView(payment)
            }

            if(!transactionDetails.upi_id.isNullOrEmpty()){
                val payment = layoutInflater.inflate(R.layout.intimation_payment_details_layout, holder.flowLayout, false)
                val titleTextView = payment.findViewById<TextView>(R.id.titleTextView)
                val amountTextView = payment.findViewById<TextView>(R.id.amountTextView)

                titleTextView.text = "UPI ID"
                amountTextView.text = transactionDetails.upi_id.toString()

                holder.flowLayout.addView(payment)
            }
        }

        // The maps row is always added after the payment rows and before any note rows, even when
        // there are no transaction details.
        val openMapsView = layoutInflater.inflate(R.layout.open_in_maps_layout, holder.flowLayout,false)
        val openMapsParentLayout = openMapsView.findViewById<ConstraintLayout>(R.id.openInMapsParentLayout)

        openMapsParentLayout.setOnClickListener {
            val jsonObject = JSONObject()
            // The event is sent with an empty JSON object before maps opens.
            CleverTapTracker.pushEventWithData("Intimation Appointment Maps Click", jsonObject)
            ScreenUtils.openInMaps(holder.flowLayout.context, data.center_lat.toDouble(), data.center_long.toDouble())
        }

        holder.flowLayout.addView(openMapsView)

        // When not expanded, the arrow is hidden as well, so the details cannot be toggled open
        // from this item.
        if(expanded){
            holder.showFullLayout.visibility = View.VISIBLE
            holder.flowLayout.visibility = View.VISIBLE
        }else {
            holder.showFullLayout.visibility = View.GONE
            holder.flowLayout.visibility = View.GONE
        }

        if(data.transaction_note != null) {
            val transactionNote = data.transaction_note
            val header = layoutInflater.inflate(R.layout.please_note_header_layout_intimation, holder.flowLayout, false)
            val headerTitle = header.findViewById<TextView>(R.id.textView150)

            headerTitle.text = transactionNote?.note_title

            holder.flowLayout.addView(header)

            // Each step adds one row, in list order, after the note header.
            for(notes in transactionNote!!.steps.indices){
                val notesView = layoutInflater.inflate(R.layout.note_layout_intimation_notes, holder.flowLayout, false)

                val noteText = notesView.findViewById<TextView>(R.id.note)

                noteText.text = transactionNote.steps[notes]

                holder.flowLayout.addView(notesView)
            }
        }

        // Toggles the details with an animated transition and rotates the arrow
        holder.showFullLayout.setOnClickListener {
            // When `collapsed` is true, the tap hides the details and turns the arrow from 180 to
            // 360 degrees. Otherwise it shows them and turns the arrow from 0 to 180.
            if(collapsed){
                TransitionManager.beginDelayedTransition(holder.flowLayout, TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                })

                holder.flowLayout.visibility = View.GONE
                rotateView(180, 360, holder.showFullLayout)
            }else {
                TransitionManager.beginDelayedTransition(holder.flowLayout, TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_SEQUENTIAL
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                })

                holder.flowLayout.visibility = View.VISIBLE
                rotateView(0, 180, holder.showFullLayout)
            }

            collapsed = !collapsed
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.appointment_time_layout
    }

    /**
     * This animates the ROTATION property from start to end, in degrees, and starts at once. The
     * angles are absolute, so a rotation already running is not taken into account.
     */
    fun rotateView(start: Int, end: Int, viewToRotate : View){
        val rotate = ObjectAnimator.ofFloat(viewToRotate, View.ROTATION, start.toFloat(), end.toFloat())
        rotate.addListener(RotationEndListener())
        rotate.start()
    }

    /**
     * Its end callback is empty, so adding it changes nothing about how the animation behaves.
     */
    class RotationEndListener internal constructor() : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
        }
    }

    class AppointmentViewHolder: EpoxyHolder() {
        lateinit var appointment_time_textView: TextView
        lateinit var patientNameTextView: TextView
        lateinit var procedureNameTextView: TextView
        lateinit var procedure_imageView: ImageView
        lateinit var specialistNameTextView: TextView
        lateinit var labNameTextView: TextView
        lateinit var labLocationTextView: TextView
        lateinit var openInMapsParentLayout: ConstraintLayout
        lateinit var specialistParentLayout: LinearLayout
        lateinit var labLocationLayout: LinearLayout
        lateinit var viewPrescribedLabTestButton: LinearLayout
        lateinit var requestDetailsTitleTextView: TextView
        lateinit var waitingImageView: ImageView
        lateinit var flowLayout: FlowLayout
        lateinit var showFullLayout: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.flowLayout)
            showFullLayout = itemView.findViewById(R.id.showFullLayout)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            appointment_time_textView = itemView.findViewById(R.id.appointment_time_textView)
            patientNameTextView = itemView.findViewById(R.id.patientNameTextView)
            procedureNameTextView = itemView.findViewById(R.id.procedureNameTextView)
            procedure_imageView = itemView.findViewById(R.id.procedure_imageView)
            specialistNameTextView = itemView.findViewById(R.id.specialistNameTextView)
            labNameTextView = itemView.findViewById(R.id.labNameTextView)
            labLocationTextView = itemView.findViewById(R.id.labLocationTextView)
            openInMapsParentLayout = itemView.findViewById(R.id.openInMapsParentLayout)
            specialistParentLayout = itemView.findViewById(R.id.specialistParentLayout)
            labLocationLayout = itemView.findViewById(R.id.labLocationLayout)
            viewPrescribedLabTestButton = itemView.findViewById(R.id.viewPrescribedLabTestButton)
            // The title view is looked up under the id textView207, not under an id matching the
            // field's name.
            requestDetailsTitleTextView = itemView.findViewById(R.id.textView207)
            waitingImageView = itemView.findViewById(R.id.waitingImageView)
        }
    }
}
