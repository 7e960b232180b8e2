package com.ixbelio.android.Fragment.insurePolicyLoan

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.torlavia.BankNamePickerContract
import app.databinding2.PatientBankingDetailsBinding
import app.loan.ReasonsListener
import app.loan.adapter.ReasonsAdapter
import app.upload.retry.ProgressDialogHelper
import analytics.CleverTapTracker
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.BankDetails
import com.ixbelio.android.model.insurePolicyLoan.ReasonsModel
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetailsRequest
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest

class PatientBankingDetailsFragment : Fragment(), ReasonsListener {

    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()

    var bankName: String? = null
    private val reasons = ArrayList<ReasonsModel>()
    private var accountType: String? = null
    private var dropdownVisible = false


    /**
     * Registered as a property initializer so it exists before the fragment is created;
     * registering later is not allowed. Setting accountLabel fires its text watcher, which
     * re-checks the submit button.
     */
    private val torlaViaLauncher =
        registerForActivityResult(BankNamePickerContract()) { result ->
            bankName = result
            binding.bankNameText.text = result
        }

    lateinit var binding: PatientBankingDetailsBinding
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var navController: NavController
    lateinit var adapter: ReasonsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = PatientBankingDetailsBinding.inflate(inflater, container, false)

        // The handler uses navController, which is only assigned in onViewCreated.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.popBackStack()
            }
        }

        // The activity is the lifecycle owner here, so the callback lasts as long as the activity,
        // not this view.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)

        // This runs before onViewCreated adds the text watchers, so setText here does not call
        // updateSubmitButton. The call in onViewCreated picks up the restored values instead.
        if (viewModel.userDetails?.bankDetails != null) {
            populateBankDetails()
        }

        return binding.root
    }

    // Stores the entered values on the shared loan details, creating the bank details on first entry.
    private fun saveBankDetails() {
        // toLong() throws NumberFormatException on non-digits or values beyond Long range, and
        // drops leading zeros: "0012345" is stored as 12345. If userDetails is null, nothing is
        // stored.
        if (viewModel.userDetails?.bankDetails == null) {
            viewModel.userDetails?.let {
                it.bankDetails = BankDetails(
                    accountNo = binding.accountNumberInput.text.toString().toLong(),
                    accountType = accountType,
                    ifscCode = binding.ifscInput.text.toString()
                )
            }
        } else {
            viewModel.userDetails?.bankDetails?.ifscCode = binding.ifscInput.text.toString()
            viewModel.userDetails?.bankDetails?.accountNo =
                binding.accountNumberInput.text.toString().toLong()
            // On update the type comes from holderLabel text, while creation uses the accountType
            // field. After onReasonSelected both hold the same name.
            viewModel.userDetails?.bankDetails?.accountType = binding.ifscText.text.toString()
        }
    }

    private fun populateBankDetails() {
        accountType = viewModel.userDetails?.bankDetails?.accountType
        binding.ifscInput.setText(viewModel.userDetails?.bankDetails?.ifscCode)
        binding.accountNumberInput.setText(viewModel.userDetails?.bankDetails?.accountNo.toString())
        binding.ifscText.text = viewModel.userDetails?.bankDetails?.accountType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        progressDialog = ProgressDialogHelper(requireContext())

        binding.imageLabel.label.text = "Enter Banking Details"
        binding.imageLabel.icon.setOnClickListener { onBackClick() }

        // This sets the button's starting state, because the watchers added next only react to
        // later edits.
        updateSubmitButton()
        setupTextWatchers()
        setupReasonsList()

        reasons.add(
            ReasonsModel(
                0,
                "Current"
            )
        )
        reasons.add(
            ReasonsModel(
                1,
                "Savings"
            )
        )


        binding.accountLayout.setOnClickListener {
            onReasonsToggle()
        }

        binding.bankLayout.setOnClickListener {
            onHolderClick()
        }

        binding.buttonLayout.setOnClickListener {
            onSubmitClick()
        }

        // Collection pauses while the fragment is stopped. collectLatest cancels an unfinished
        // handler when a newer state arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.initiatePennyDropResponseState.collectLatest {
                when (it) {
                    is NetworkResultNew.Blank -> {
                    }

                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        // On an error result the flag is cleared so the step counts as unfilled.
                        // Empty is the loading state and shows the dialog.
                        viewModel.userDetails?.bankDetailsFilled = false
                        Toast.makeText(
                            requireContext(), it.message.toString(), Toast.LENGTH_SHORT
                        ).show()
                        Log.i("Error:", it.message.toString())
                    }

                    is NetworkResultNew.Empty -> {
                        progressDialog.show()
                    }

                    is NetworkResultNew.Value -> {
                        viewModel.userDetails?.bankDetailsFilled = true

                        progressDialog.dismiss()

                        // The response data is sent on as JSON under "redirect_url". If gson is
                        // null, the stored value is null.
                        val bundle = Bundle().apply {
                            putString(
                                "redirect_url",
                                ReviewLoanDetailsFragment.GsonHolder.gson?.toJson(it.data)
                            )
                        }
                        navController.navigate(
                            R.id.action_patientBankingDetailsFragment2_to_applicationCompletedFragment,
                            bundle
                        )
                    }
                }
            }
        }

    }

    private fun onBackClick() {
        navController.popBackStack()
    }

    override fun onReasonSelected(selectedReason: ReasonsModel) {
        accountType = selectedReason.name
        binding.ifscText.text = selectedReason.name
        // ifscLayout is the container this fragment shows and hides as the dropdown. Resetting the
        // flag keeps the next toggle opening it again.
        binding.ifscLayout.visibility = View.GONE
        dropdownVisible = false
    }

    // Shows or hides the account type dropdown.
    private fun onReasonsToggle() {
        // dropdownVisible must match ifscLayout's visibility, or one tap will do nothing.
        if (!dropdownVisible) {
            binding.ifscLayout.visibility = View.VISIBLE
            dropdownVisible = true
        } else {
            binding.ifscLayout.visibility = View.GONE
            dropdownVisible = false
        }
    }

    private fun onHolderClick() {
        torlaViaLauncher.launch(null)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_up, R.anim.slide_out_up
        )
    }

    private fun onSubmitClick() {
        CleverTapTracker.trackScreen(
            "MW Loan Step 3 Submit Button Clicked", requireActivity()
        )
        // This is checked again even though the button is disabled when fields are empty. Saving
        // first keeps the entered values on the shared details even if the request fails.
        if (areAllFieldsFilled()) {
            saveBankDetails()

            // holderName carries holderLabel text, which onReasonSelected sets to the account type
            // name.
            val holderName = binding.ifscText.text.toString()
            val accountNumber = binding.accountNumberInput.text.toString()
            val ifscCode = binding.ifscInput.text.toString()
            val bankName = binding.bankNameText.text.toString()
            val internalId = viewModel.userDetails?.applicationId

            val request = UserBankDetailsRequest(
                accountNumber, holderName, bankName, ifscCode, internalId
            )

            viewModel.userBankDetailsRequest(request)
        }
    }

    private fun setupReasonsList() {
        adapter = ReasonsAdapter(reasons, this)
        binding.bankList.adapter = adapter
    }

    private fun setupTextWatchers() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable) {}
        }

        binding.ifscInput.addTextChangedListener(textWatcher)
        binding.accountNumberInput.addTextChangedListener(textWatcher)
        // These labels change by code rather than typing, but still need to refresh the button.
        binding.ifscText.addTextChangedListener(textWatcher)
        binding.bankNameText.addTextChangedListener(textWatcher)
    }

    private fun areAllFieldsFilled(): Boolean {
        return binding.ifscInput.text.isNotEmpty() && binding.accountNumberInput.text.isNotEmpty() && binding.ifscText.text.isNotEmpty() && binding.bankNameText.text.isNotEmpty()
    }

    fun updateSubmitButton() {
        if (areAllFieldsFilled()) {
            binding.buttonLayout.isEnabled = true
            binding.buttonLayout.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.colorPrimary
            )

            binding.submitText.setTextColor(Color.parseColor("#FFFFFF"))

        } else {
            binding.buttonLayout.isEnabled = false
            binding.buttonLayout.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.gray
            )
            // The alpha byte 0x33 (51/255) makes the text about 20% opaque black.
            binding.submitText.setTextColor(Color.parseColor("#33000000"))

        }
    }

}
