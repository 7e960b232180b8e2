package app.nbfc.card

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.torlavia.scaleToRange
import app.ui3.RupeeFormatter
import cardlisteners.MwCardListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Fragment.insurePolicyLoan.CustomProgressBar
import com.ixbelio.android.R
import com.ixbelio.android.model.MwCard
import com.nex3z.flowlayout.FlowLayout
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Epoxy model for one loan dashboard card. Almost everything shown is chosen by the card.cardType
 * string, matched exactly and case-sensitively. A type that matches no branch gets the grey
 * border, the generic tick icon, "Amount Requested", no status tag and no buttons.
 */
@EpoxyModelClass
abstract class NbfcCardModel2 : EpoxyModelWithHolder<NbfcCardModel2.NbfcCardHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCard")
    lateinit var card: MwCard

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: MwCardListener

    @EpoxyAttribute
    @get:JvmName("isPaddingEnabled")
    var paddingEnabled: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.layout_nbfc_dashboard_card


    override fun bind(holder: NbfcCardHolder) {
        super.bind(holder)
        holder.titleTextView.text = card.title
        holder.descriptionTextView.text = card.infoText
        Log.i("card ${card.cardType}", paddingEnabled.toString())
        if (paddingEnabled) {
            // The bottom padding is 200 pixels, not dp, so the visible gap changes with screen
            // density. It is only ever added here, never cleared.
            holder.mainLayout.setPadding(0, 0, 0, 200)
        }


        // The orange border marks loanClosed, eMandateSkipped, reimbursementRejected and
        // loanRejected. Every other type, including unknown ones, gets the grey border.
        when (card.cardType) {
            "ongoingEMandate" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_disb_processing_nbfc)
            }

            "reimbursementPending-ongoingEmandate" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_req_reim_e_mandate_nbfc)
            }

            "loanClosed" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_raise_reimb_nbfc)
            }

            "loanClosureProcessing" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_raise_reimb_nbfc)
            }

            "eMandateSkipped" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_emandate_skipped_nbfc)
            }

            "reimbursementProcessing" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_disb_processing_nbfc)
            }

            "reimbursementRejected" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_reimbursement_rejected)
            }

            "loanRejected" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_orange_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_reimbursement_rejected)
            }

            "loanCompleted" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_loan_completed)
            }

            "disbursementProcessing" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_disb_processing_nbfc)
            }

            "disbursementPending" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_disb_pending_nbfc)
            }

            "completeRepayment" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_complete_repayment)
            }

            "reimbursementPending" -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_raise_reimb_nbfc)
            }

            else -> {
                holder.parentLayout.setBackgroundResource(R.drawable.white_round_bg_12_with_grey_border)
                holder.prescriptionImageView.setImageResource(R.drawable.ic_tick_offline_consulation)
            }
        }

        // A tap anywhere on the card's background layout calls onRemove. Taps on the inner buttons
        // are handled by their own listeners.
        holder.parentLayout.setOnClickListener {
            listener.onRemove(card)
        }

        // Rows are rebuilt on every bind. Clearing first stops a recycled holder from keeping rows
        // from the card it showed before. The order of the addView calls below is the display
        // order.
        holder.flowLayout.removeAllViews()
        val context = holder.flowLayout.context
        val inflater = LayoutInflater.from(context)
        holder.flowLayout.addView(
            createPatientNameView(
                holder.flowLayout, inflater, "Patient", card.cardDetails.name
            )
        )
        holder.flowLayout.addView(
            createRequestIdView(
                holder.flowLayout,
                inflater,
                "Request ID",
                card.cardDetails.applicationId.toString()
            )
        )

        holder.flowLayout.addView(
            createDiseaseTreatmentView(
                holder.flowLayout,
                inflater,
                "Disease & Treatment",
                card.cardDetails.reasonForHospitalization.toString()
            )
        )

        holder.flowLayout.addView(
            createHospitalView(
                holder.flowLayout,
                inflater,
                "Hospital",
                card.cardDetails.hospitalName.toString()
            )
        )

        // Several types are not listed here, such as reimbursementProcessing, disbursementPending
        // and loanRejected. They fall through to "Amount Requested".
        val amountTitle = when (card.cardType) {
            "reimbursementPending" -> "Disbursal Requested"
            "reimbursementPending-ongoingEmandate" ->"E-Mandate Amount"
            "disbursementProcessing" -> "Disbursal Requested"
            "ongoingEMandate" -> "E-Mandate Amount"
            "loanCompleted" -> "Claim Amount"
            "eMandateSkipped" ->"E-Mandate Amount"
            "reimbursementRejected" ->"Claim Amount"
            "loanClosureProcessing" ->"Credit Amount"
            "completeRepayment" ->"Amount Credited"
            "loanClosed" ->"Credit Amount"
            else -> "Amount Requested"
        }

        // cardType is passed through as status. It decides which tag, if any, appears beside the
        // amount.
        holder.flowLayout.addView(
            createAmountRequestedView(
                holder.flowLayout,
                inflater,
                amountTitle,
                claimAmount = card.cardDetails.claimAmount,
                card.cardType
            )
        )

        // Only these three e-mandate types show the repayment bar. cardType is passed through so
        // the bar can pick its colors.
        if (card.cardType == "ongoingEMandate" || card.cardType == "eMandateSkipped" || card.cardType == "reimbursementPending-ongoingEmandate") {
            holder.flowLayout.addView(
                createLoanRepaymentView(
                    holder.flowLayout,
                    inflater,
                    "Loan Repayment",
                    card.cardType,
                    card.totalAmount,
                    card.overdueAmount,
                    card.amountPaid
                )
            )
        }

        // Only the two reimbursement-pending types get the question row. "Claim Now" calls
        // onRefresh and "Skip" calls onActivate.
        if (card.cardType == "reimbursementPending" || card.cardType == "reimbursementPending-ongoingEmandate") {
            holder.flowLayout.addView(
                createClaimReimbursementView(
                    holder.flowLayout,
                    inflater,
                    question = card.questionText,
                    "Claim Now",
                    "Skip",
                    {
                        if (card.cardType == "reimbursementPending" || card.cardType == "reimbursementPending-ongoingEmandate") {
                            listener.onRefresh(card)
                        }
                    },
                    {
                        if (card.cardType == "reimbursementPending" || card.cardType == "reimbursementPending-ongoingEmandate") {
                            listener.onActivate(card)
                        }
                    }
                )
            )
        }

        // disbursementPending shows one button, "Disburse Now", which calls onViewDetails.
        // ongoingEMandate shows one button, "Pay Full Amount", which calls onShare.
        // eMandateSkipped also shows "Pay Outstanding", which calls onEdit. For the other two
        // types the second handler does nothing, and its button stays hidden.
        when (card.cardType) {
            "disbursementPending", "eMandateSkipped", "ongoingEMandate" -> {
                holder.flowLayout.addView(
                    createPayButtonsView(
                        holder.flowLayout,
                        inflater,
                        if (card.cardType == "disbursementPending") "Disburse Now" else "Pay Full Amount",
                        if (card.cardType == "eMandateSkipped") "Pay Outstanding" else null,
                        {
                            when (card.cardType) {
                                "disbursementPending" -> listener.onViewDetails(card)
                                "eMandateSkipped", "ongoingEMandate" -> listener.onShare(card)
                            }
                        },
                        {
                            if (card.cardType == "eMandateSkipped") {
                                listener.onEdit(card)
                            }
                        },
                        card.cardType
                    )
                )
            }

            "reimbursementRejected" -> {
                // The first button is labelled "Skip" and calls onActivate. The second is labelled
                // "Apply Again" and calls onDismiss. createPayButtonsView colors them orange and
                // purple for this type.
                holder.flowLayout.addView(
                    createPayButtonsView(
                        holder.flowLayout,
                        inflater,
                        "Skip",
                        "Apply Again",
                        {
                            listener.onActivate(card)
                        },
                        {
                            listener.onDismiss(card)
                        },
                        card.cardType
                    )
                )
            }
        }



        // The closure rows appear only for completeRepayment when closureDetails is present. Every
        // !! below relies on this outer null check.
        if (card.cardType == "completeRepayment" && card.closureDetails != null) {
            holder.flowLayout.addView(
                createCompleteRepaymentView(
                    holder.flowLayout, inflater
                )
            )

            // Each bank field is skipped when it is null or empty. Because of that, the rows shown
            // can be any subset of name, account number and IFSC.
            if (!card.closureDetails?.beneficiaryName.isNullOrEmpty()) {
                holder.flowLayout.addView(
                    createFieldView(
                        holder.flowLayout, inflater, card.closureDetails!!.beneficiaryName, "Benefeciary Name:"
                    )
                )
            }

            if (!card.closureDetails?.accountNumber.isNullOrEmpty()) {
                holder.flowLayout.addView(
                    createFieldView(
                        holder.flowLayout, inflater, card.closureDetails!!.accountNumber, "Hospital Account No:"
                    )
                )
            }

            if (!card.closureDetails?.ifscCode.isNullOrEmpty()) {
                holder.flowLayout.addView(
                    createFieldView(
                        holder.flowLayout, inflater, card.closureDetails!!.ifscCode, "IFSC Code:"
                    )
                )
            }

            // The amount row is always added once closureDetails is non-null, even when it is
            // zero. It is rounded the same way as the claim amount, so 1499.5 shows as 1500.
            if (card.closureDetails != null) {
                holder.flowLayout.addView(
                    createFieldView(
                        holder.flowLayout,
                        inflater,
                        RupeeFormatter.formatRupees(card.closureDetails!!.loanAmount.roundToInt()),
                        "Amount:"
                    )
                )
            }


        }


    }


    fun createRequestIdView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?
    ): View {
        // Passing flowLayout with attachToRoot false lets the layout params be resolved against
        // the FlowLayout without attaching the view. bind attaches it with addView. The other
        // create*View helpers follow the same pattern.
        val child = layoutInflater.inflate(R.layout.item_req_id_nbfc, flowLayout, false)
        val titleTextView = child.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = child.findViewById<TextView>(R.id.reqId)
        titleTextView.text = title
        descriptionTextView.text = description
        return child
    }

    fun createDiseaseTreatmentView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?
    ): View {
        val child = layoutInflater.inflate(R.layout.item_disease_treatment_nbfc, flowLayout, false)
        val titleTextView = child.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = child.findViewById<TextView>(R.id.disease_type)
        titleTextView.text = title
        descriptionTextView.text = description
        return child
    }

    fun createHospitalView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?
    ): View {
        val child = layoutInflater.inflate(R.layout.item_hospital_nbfc, flowLayout, false)
        val titleTextView = child.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = child.findViewById<TextView>(R.id.hospital_name)
        titleTextView.text = title
        descriptionTextView.text = description
        return child
    }

    fun createPatientNameView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        description: String?
    ): View {
        val child = layoutInflater.inflate(R.layout.item_nbfc_patient_name, flowLayout, false)
        val titleTextView = child.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = child.findViewById<TextView>(R.id.descriptionTextView)
        titleTextView.text = title
        descriptionTextView.text = description
        return child
    }

    fun createAmountRequestedView(
        flowLayout: FlowLayout, layoutInflater: LayoutInflater, title: String, claimAmount: Float, status: String
    ): View {
        val child = layoutInflater.inflate(R.layout.item_amount_requested_nbfc, flowLayout, false)
        val title_text_view = child.findViewById<TextView>(R.id.titleTextView)
        val rsText_view = child.findViewById<TextView>(R.id.rstv)
        title_text_view.text = title
        // roundToInt rounds to the nearest whole rupee, with ties going up. For example, 2500.5
        // becomes 2501. It throws IllegalArgumentException if claimAmount is NaN.
        rsText_view.text = RupeeFormatter.formatRupees(claimAmount.roundToInt())
        val confirming_layout = child.findViewById<LinearLayout>(R.id.confirmingLayout)
        val completed_layout = child.findViewById<LinearLayout>(R.id.completedLayout)
        val closed_layout = child.findViewById<LinearLayout>(R.id.cancelledLayout)
        val closed_tag_text = child.findViewById<TextView>(R.id.closed_tag)


        // All three tag layouts are hidden first, and at most one is shown again. Types not listed
        // below show the amount with no tag. The tag text is set to "Rejected" before the when, so
        // only loanClosed changes it.
        closed_tag_text.text = "Rejected"

        confirming_layout.visibility = View.GONE
        completed_layout.visibility = View.GONE
        closed_layout.visibility = View.GONE

        when (status) {
            "disbursementProcessing" -> {
                confirming_layout.visibility = View.VISIBLE
            }

            "reimbursementProcessing" -> {
                confirming_layout.visibility = View.VISIBLE
            }

            "loanRejected" -> {
                closed_layout.visibility = View.VISIBLE
                closed_tag_text.text = "Rejected"
            }

            "reimbursementRejected" -> {
                closed_layout.visibility = View.VISIBLE
                closed_tag_text.text = "Rejected"
            }


            "loanCompleted" -> {
                completed_layout.visibility = View.VISIBLE
            }

            "loanClosureProcessing" -> {
                confirming_layout.visibility = View.VISIBLE
            }

            "loanClosed" -> {
                closed_layout.visibility = View.VISIBLE
                closed_tag_text.text = "Closed"
            }
        }

        return child
    }

    fun createLoanRepaymentView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        type: String,
        totalAmount: Float,
        overdueAmount: Float,
        amountPaid: Float
    ): View {
        val child = layoutInflater.inflate(R.layout.item_loan_repayment_progress, flowLayout, false)
        val title_text_view = child.findViewById<TextView>(R.id.title)
        val progress_bar1 = child.findViewById<CustomProgressBar>(R.id.progressBar1)
        val loan_amount = child.findViewById<TextView>(R.id.loan_amount)
        val full_amount = child.findViewById<TextView>(R.id.full_amount)
        title_text_view.text = title
        loan_amount.text = RupeeFormatter.formatRupees(amountPaid.roundToInt())
        full_amount.text = " / " + RupeeFormatter.formatRupees(totalAmount.roundToInt())

        // Amounts are scaled from 0..totalAmount onto a 0..100 progress range
        progress_bar1.setProgress(100)
        // Secondary progress covers paid plus overdue, and tertiary covers paid alone, so the
        // overdue band is the gap between them. With totalAmount 10000, amountPaid 3000 and
        // overdueAmount 2000, secondary is 50 and tertiary is 30. The fixed primary value of 100
        // fills the rest of the track. abs is applied to the sum, not to each term.
        progress_bar1.setSecondaryProgress(
            abs(amountPaid + overdueAmount).scaleToRange(
                Pair(0f, totalAmount),
                Pair(0f, 100f),
            ).roundToInt()
        )
        progress_bar1.setTertiaryProgress(
            abs(amountPaid).scaleToRange(
                Pair(0f, totalAmount),
                Pair(0f, 100f),
            ).roundToInt()
        )

        // The e-mandate branch sets no secondary color. The paid-plus-overdue band keeps the bar's
        // inflated or default color there. Only the other caller type, eMandateSkipped, draws it
        // orange.
        if (type == "ongoingEMandate" || type == "reimbursementPending-ongoingEmandate") {
            progress_bar1.setProgressColor(Color.parseColor("#EBEAF5"))
            progress_bar1.setTertiaryProgressColor(Color.parseColor("#714FFF"))
        } else {
            progress_bar1.setProgressColor(Color.parseColor("#FCEAEA"))
            progress_bar1.setTertiaryProgressColor(Color.parseColor("#714FFF"))
            progress_bar1.setSecondaryProgressColor(Color.parseColor("#FF754C"))
        }

        return child
    }

    fun createClaimReimbursementView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        question: String,
        yesButtonText: String,
        noButtonText: String,
        onYesButtonClick: () -> Unit,
        onNoButtonClick: () -> Unit
    ): View {
        val child = layoutInflater.inflate(R.layout.item_claim_reimbursment_nbfc, flowLayout, false)
        val titleText_view = child.findViewById<TextView>(R.id.textView)
        val yes_btn = child.findViewById<TextView>(R.id.yes_btn)
        val no_btn = child.findViewById<TextView>(R.id.no_btn)

        titleText_view.text = question
        yes_btn.text = yesButtonText
        no_btn.text = noButtonText
        yes_btn.setOnClickListener {
            onYesButtonClick()
        }

        no_btn.setOnClickListener {
            onNoButtonClick()
        }

        return child

    }

    /**
     * Button visibility depends only on type, not on whether option2 is null. With a null option2
     * the second button gets empty text. It stays hidden for every type except eMandateSkipped and
     * reimbursementRejected.
     */
    fun createPayButtonsView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        option1PurpleText: String,
        option2: String?,
        option1Click: () -> Unit,
        option2Click: () -> Unit,
        type: String
    ): View {
        val child = layoutInflater.inflate(R.layout.item_pay_btn_nbfc, flowLayout, false)
        val pay_full_amt = child.findViewById<TextView>(R.id.pay_full_amt)
        val pay_outstandig = child.findViewById<TextView>(R.id.pay_outstandig)
        val div1 = child.findViewById<View>(R.id.div1)

        // Initially hide all views
        pay_full_amt.visibility = View.GONE
        pay_outstandig.visibility = View.GONE
        div1.visibility = View.GONE

        // Show the views based on the status
        when (type) {
            "reimbursementRejected" -> {
                pay_full_amt.visibility = View.VISIBLE
                pay_outstandig.visibility = View.VISIBLE
                pay_full_amt.setTextColor(Color.parseColor("#FF754C"))
                pay_outstandig.setTextColor(Color.parseColor("#714FFF"))
                div1.visibility = View.VISIBLE
            }

            "ongoingEMandate" -> {
                pay_full_amt.visibility = View.VISIBLE
            }

            "eMandateSkipped" -> {
                pay_full_amt.visibility = View.VISIBLE
                pay_outstandig.visibility = View.VISIBLE
                div1.visibility = View.VISIBLE
            }

            "disbursementPending" -> {
                pay_full_amt.visibility = View.VISIBLE
            }

        }

        // Set text and click listeners
        pay_full_amt.text = option1PurpleText
        pay_outstandig.text = option2

        pay_full_amt.setOnClickListener {
            option1Click()
        }

        pay_outstandig.setOnClickListener {
            option2Click()
        }

        return child
    }

    fun createCompleteRepaymentView(
        flowLayout: FlowLayout, layoutInflater: LayoutInflater
    ): View {
        val child = layoutInflater.inflate(R.layout.item_complete_repayment_nbfc, flowLayout, false)
        return child
    }

    /**
     * title is the value shown, and titleLabel is the caption above it. Callers pass the value
     * first.
     */
    fun createFieldView(
        flowLayout: FlowLayout,
        layoutInflater: LayoutInflater,
        title: String,
        titleLabel: String
    ): View {
        val child = layoutInflater.inflate(R.layout.item_complete_repayment_fields, flowLayout, false)
        val title_view = child.findViewById<TextView>(R.id.title)
        val title_label = child.findViewById<TextView>(R.id.titleLabel)
        title_label.text = titleLabel
        title_view.text = title
        return child

    }

    /**
     * Views are looked up once per item view and reused across binds. Padding goes on mainLayout,
     * while the background and the card tap go on parentLayout.
     */
    class NbfcCardHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout
        lateinit var titleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var mainLayout: ConstraintLayout
        lateinit var parentLayout: ConstraintLayout
        lateinit var prescriptionImageView: ImageView
        lateinit var arrowImageView: ImageView
        override fun bindView(itemView: View) {
            prescriptionImageView = itemView.findViewById<ImageView>(R.id.statusImageView)
            titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
            descriptionTextView = itemView.findViewById<TextView>(R.id.descriptionTextView)
            arrowImageView = itemView.findViewById<ImageView>(R.id.arrowImageview)
            flowLayout = itemView.findViewById<FlowLayout>(R.id.flowLayout)
            parentLayout = itemView.findViewById<ConstraintLayout>(R.id.parentLayout)
            mainLayout = itemView.findViewById<ConstraintLayout>(R.id.main_layout)
        }
    }
}
