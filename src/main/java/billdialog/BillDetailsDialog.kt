package billdialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.callbacks.ActionListener
import app.billing.callbacks.BillCheckListener
import app.databinding2.ReimbursementBottomSheetBinding
import com.ixbelio.android.vipultpa.model.BillDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Collects the five bill fields and returns them through BillCheckListener along with whether they
 * were prefilled.
 */
class BillDetailsDialog(
    private var billDialogInterface: BillCheckListener,
    private var sendMessageToOpenDialog: ActionListener
) : BottomSheetDialogFragment() {

    private var claimId: Int = 0
    private var billId: Int = 0
    private var hasBillDetails = false

    /**
     * Call this only after onCreateView: binding is lateinit and throws if it is not yet set. It
     * marks the dialog as editing an existing bill.
     */
    fun fillBillDetails(billDetailsModel: BillDetailsModel) {
        binding.amountLabel.setText(billDetailsModel.billDate)
        binding.remarksEditText.setText(billDetailsModel.billNumber.toString())
        binding.claimNumberEditText.setText(billDetailsModel.supplierName)
        binding.dateEditText.setText(billDetailsModel.natureOfExpense)
        binding.amountEditText.setText(billDetailsModel.billAmount.toString())
        // claimId and billId stay 0 unless this runs, and are passed back unchanged on submit.
        this.claimId = billDetailsModel.claimId
        this.billId = billDetailsModel.billId

        hasBillDetails = true
    }

    fun setBillDate(date: String) {
        binding.amountLabel.setText(date)
    }

    lateinit var binding: ReimbursementBottomSheetBinding
    lateinit var textWatcher: TextWatcher
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReimbursementBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit starts disabled because the watcher only re-checks the fields when their text
        // changes.
        binding.submitButton.isEnabled = false

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Submit is only enabled once every field holds non-blank text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.submitButton.isEnabled =
                    binding.amountLabel.text.toString().trim().isNotEmpty() &&
                            binding.remarksEditText.text.toString().trim().isNotEmpty() &&
                            binding.claimNumberEditText.text.toString().trim().isNotEmpty() &&
                            binding.dateEditText.text.toString().trim().isNotEmpty() &&
                            binding.amountEditText.text.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        }

        // One shared watcher on all five fields means editing any one field re-checks the whole
        // set. For example, "  " in one field keeps Submit off.
        binding.amountLabel.addTextChangedListener(textWatcher)
        binding.remarksEditText.addTextChangedListener(textWatcher)
        binding.claimNumberEditText.addTextChangedListener(textWatcher)
        binding.dateEditText.addTextChangedListener(textWatcher)
        binding.amountEditText.addTextChangedListener(textWatcher)

        // Tapping the date field hands control to the ActionListener. setBillDate writes the
        // chosen value back here, and the watcher then re-checks the fields.
        binding.amountLabel.setOnClickListener {
            sendMessageToOpenDialog.onDismiss()
        }

        binding.submitButton.setOnClickListener {
            val date = binding.amountLabel.text.toString()
            val remarks = binding.remarksEditText.text.toString()
            val claimNumber = binding.claimNumberEditText.text.toString()
            val expense = binding.dateEditText.text.toString()
            val amount = binding.amountEditText.text.toString()

            // The hasBillDetails flag tells the listener whether this result edits a prefilled
            // bill.
            billDialogInterface.onBillChecked(
                BillDetailsModel(
                    date, remarks.toLong(),
                    claimNumber, expense, amount.toDouble(), claimId = claimId, billId = billId
                ), hasBillDetails
            )
            dialog?.dismiss()
        }

        binding.closeButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

}
