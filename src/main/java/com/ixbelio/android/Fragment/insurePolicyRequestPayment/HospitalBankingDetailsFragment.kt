package com.ixbelio.android.Fragment.insurePolicyRequestPayment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import app.loan.adapter.ReasonsAdapter
import analytics.CleverTapTracker
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.HospitalBankDetails
import com.ixbelio.android.model.insurePolicyLoan.ReasonsModel
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import app.torlavia.BankNamePickerContract
import app.databinding2.HospitalBankingDetailsBinding
import app.ui3.RupeeFormatter
import app.loan.ReasonsListener
import androidx.navigation.findNavController

class HospitalBankingDetailsFragment : Fragment(), ReasonsListener {
    lateinit var binding: HospitalBankingDetailsBinding
    lateinit var navController: NavController
    lateinit var adapter: ReasonsAdapter
    private val reasons = arrayListOf<ReasonsModel>()

    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()
    private var selectedAccountType: String? = null
    private var isAccountTypeListShown = false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The picked name goes into ifscLabel, whose watcher re-evaluates the
     * submit button.
     */
    private val documentPickerLauncher =
        registerForActivityResult(BankNamePickerContract()) { bankName ->
            pickedBankName = bankName
            binding.ifscLabel.setText(bankName)
        }

    var pickedBankName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HospitalBankingDetailsBinding.inflate(inflater, container, false)

        // The saved values are restored here, before onViewCreated attaches the text watchers, so
        // setText does not trigger the watchers. The explicit updateSubmitButtonState call later
        // picks up the restored values.
        val hospitalDetails = viewModel.userBankDetails
        if (hospitalDetails?.hospitalBankDetails != null) {
            populateHospitalDetails()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()

        // This is false when there are no arguments or the key is absent.
        val goBackToReview =
            arguments?.getBoolean("edit_banking_details_screen") ?: false

        binding.toolbar.label.text = "Enter Hospital’s Banking Details"

        binding.toolbar.icon.setOnClickListener {
            onBackClicked(it)
        }

        binding.ifscRow.setOnClickListener {
            onUploadClicked(it)
        }

        updateSubmitButtonState()
        setupTextWatchers()
        setupAccountTypes()

        reasons.add(ReasonsModel(0, "Current"))
        reasons.add(ReasonsModel(1, "Savings"))

        val hospitalShare =
            viewModel.userBankDetails?.requestPayment?.hospitalShare?.toInt() ?: -1
        binding.bankLabel.text =
            "Sending ${RupeeFormatter.formatRupees(hospitalShare)} to the hospital"

        binding.bankCard.setOnClickListener {
            toggleAccountTypeList(it)
        }

        binding.actionRow.setOnClickListener {
            onSubmitClicked(goBackToReview, it)
        }
    }

    /**
     * Field mapping: holderInput holds the IFSC code, branchLabel the account type, ifscLabel the
     * bank name, branchInput the hospital name and nameInput the beneficiary.
     * populateHospitalDetails must read values back with the same pairing. If userBankDetails is
     * null, the safe calls mean nothing is stored.
     */
    private fun saveHospitalBankDetails() {
        if (viewModel.userBankDetails?.hospitalBankDetails == null) {
            viewModel.userBankDetails?.hospitalBankDetails = HospitalBankDetails(
                hospitalAccountNo = binding.accountInput.text.toString(),
                hospitalAccountType = binding.branchLabel.text.toString(),
                hospitalBankName = binding.ifscLabel.text.toString(),
                hospitalName = binding.branchInput.text.toString(),
                hospitalBeneficiaryName = binding.nameInput.text.toString(),
                hospitalIfscCode = binding.holderInput.text.toString()
            )
        } else {
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalIfscCode =
                binding.holderInput.text.toString()
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountNo =
                binding.accountInput.text.toString()
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType =
                binding.branchLabel.text.toString()
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalBankName =
                binding.ifscLabel.text.toString()
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalName =
                binding.branchInput.text.toString()
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalBeneficiaryName =
                binding.nameInput.text.toString()
        }
    }

    private fun populateHospitalDetails() {
        selectedAccountType = viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType
        binding.holderInput.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalIfscCode)
        binding.accountInput.setText(
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountNo.toString()
        )
        binding.ifscLabel.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalBankName)
        binding.nameInput.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalBeneficiaryName)
        binding.branchLabel.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType)
    }

    private fun onBackClicked(it: View?) {
        navController.navigateUp()
    }

    private fun onUploadClicked(it: View?) {
        documentPickerLauncher.launch(null)
        // Called right after launch so the slide animation applies to the picker activity being
        // opened.
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /**
     * isAccountTypeListShown must stay in step with accountCard visibility. onReasonSelected also
     * hides the card and resets the flag.
     */
    private fun toggleAccountTypeList(it: View?) {
        if (!isAccountTypeListShown) {
            binding.accountCard.visibility = View.VISIBLE
            isAccountTypeListShown = true
        } else {
            binding.accountCard.visibility = View.GONE
            isAccountTypeListShown = false
        }
    }

    private fun onSubmitClicked(goBackToReview: Boolean, it: View?) {
        if (areAllFieldsFilled()) {
            CleverTapTracker.trackScreen(
                "MW Loan Hospital Bank Submit Button Clicked",
                requireActivity()
            )
            saveHospitalBankDetails()

            // When opened to edit from the review step, the app still navigates to review, then
            // pops the back stack through claimIntimationFormFragment2 inclusive. Otherwise it
            // only navigates.
            if (goBackToReview) {
                navController.navigate(
                    R.id.action_hospitalBankingDetailsFragment2_to_reviewBankingDetailsFragment
                )
                navController.popBackStack(R.id.claimIntimationFormFragment2, true)
            } else {
                navController.navigate(
                    R.id.action_hospitalBankingDetailsFragment2_to_reviewBankingDetailsFragment
                )
            }
        }
    }

    /**
     * Marks as selected the reason whose name exactly equals the saved account type before the
     * adapter is built.
     */
    private fun setupAccountTypes() {
        val hospitalType = viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType
        if (hospitalType != null) {
            for (reason in reasons) {
                if (reason.name == viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType) {
                    reason.isSelected = true
                }
            }
        }

        adapter = ReasonsAdapter(reasons, this)
        binding.detailsList.adapter = adapter
    }

    private fun setupTextWatchers() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
            }
            override fun afterTextChanged(s: Editable?) {}
        }

        binding.holderInput.addTextChangedListener(textWatcher)
        binding.accountInput.addTextChangedListener(textWatcher)
        binding.nameInput.addTextChangedListener(textWatcher)
        binding.ifscLabel.addTextChangedListener(textWatcher)
        binding.branchInput.addTextChangedListener(textWatcher)
        binding.branchLabel.addTextChangedListener(textWatcher)
    }

    /**
     * branchInput is required here but not in updateSubmitButtonState. Until it is filled, the
     * button can look enabled while a tap does nothing.
     */
    private fun areAllFieldsFilled(): Boolean {
        return binding.holderInput.text.isNotEmpty() &&
                binding.accountInput.text.isNotEmpty() &&
                binding.nameInput.text.isNotEmpty() &&
                binding.branchLabel.text.isNotEmpty() &&
                binding.ifscLabel.text.isNotEmpty() &&
                binding.branchInput.text.isNotEmpty()
    }

    /**
     * This checks every required field except branchInput. It runs on each text change in any
     * watched field.
     */
    fun updateSubmitButtonState() {
        if (binding.branchLabel.text.isNotEmpty() &&
            binding.holderInput.text.isNotEmpty() &&
            binding.accountInput.text.isNotEmpty() &&
            binding.nameInput.text.isNotEmpty() &&
            binding.ifscLabel.text.isNotEmpty()
        ) {
            binding.actionRow.isEnabled = true
            binding.actionRow.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
            binding.actionText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.actionRow.isEnabled = false
            binding.actionRow.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.gray)
            binding.actionText.setTextColor(Color.parseColor("#33000000"))
        }
    }

    /**
     * Writing branchLabel fires its text watcher, so choosing a type can enable the submit button.
     */
    override fun onReasonSelected(selectedReason: ReasonsModel) {
        selectedAccountType = selectedReason.name
        binding.branchLabel.text = selectedReason.name
        binding.accountCard.visibility = View.GONE
        isAccountTypeListShown = false
    }
}
