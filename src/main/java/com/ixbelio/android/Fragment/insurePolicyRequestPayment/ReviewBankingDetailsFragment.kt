package com.ixbelio.android.Fragment.insurePolicyRequestPayment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import analytics.CleverTapTracker
import com.ixbelio.android.R
import app.databinding2.ReviewBankingDetailsBinding
import app.upload.retry.ProgressDialogHelper
import com.ixbelio.android.model.insurePolicyLoan.HospitalBankingDetails
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest

class ReviewBankingDetailsFragment : Fragment() {
    lateinit var binding: ReviewBankingDetailsBinding
    lateinit var navController: NavController
    private var editMode: Boolean = false
    /**
     * This view model is shared with the other fragments in the same activity, so userBankDetails
     * holds whatever the earlier screens stored.
     */
    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()
    lateinit var progressDialog: ProgressDialogHelper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReviewBankingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun populateHospitalDetails() {
        binding.accountNumberText.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountNo.toString())
        binding.bankNameText.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalBankName)
        binding.accountHolderText.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalBeneficiaryName)
        binding.ifscText.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType)
        binding.noteText.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalIfscCode)
        binding.statusText.setText(viewModel.userBankDetails?.hospitalBankDetails?.hospitalName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        progressDialog = ProgressDialogHelper(requireContext())
        binding.imageLabel.label.setText("Review Hospital’s Banking Details")
        binding.imageLabel.icon.setOnClickListener(::onBackClick)

        // If no hospital details were loaded, the fields keep the text set in the layout.
        if (viewModel.userBankDetails?.hospitalBankDetails != null) {
            populateHospitalDetails()
        }

        binding.bankIcon.setOnClickListener(::onNextClick)
        binding.detailsLayout.setOnClickListener(::onToggleEditClick)
        // These values are read once when the view is created, so later changes to userBankDetails
        // are not included in what the confirm button sends.
        var details = HospitalBankingDetails(
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountNo,
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalAccountType,
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalBankName,
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalName,
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalBeneficiaryName,
            viewModel.userBankDetails?.hospitalBankDetails?.hospitalIfscCode,
            viewModel.userBankDetails?.requestPayment?.hospitalShare,
            viewModel.userBankDetails?.requestPayment?.userShare,
            applicationId = viewModel.userBankDetails?.applicationId
        )
        binding.buttonLayout.setOnClickListener { onConfirmClick(details, it) }
        // Collection pauses while the fragment is below STARTED, so the dialog and navigation
        // never run on a stopped screen. collectLatest drops work on an older state when a newer
        // one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.getHospitalBankingDetailsResponseState.collectLatest {
                when (it) {
                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                        Log.i("Error:", it.message.toString())
                    }
                    is NetworkResultNew.Blank -> {

                    }
                    is NetworkResultNew.Empty -> {
                        // Empty shows the loading dialog, Detailed and Value dismiss it, and Blank
                        // leaves it as it is.
                        progressDialog.show()
                    }
                    is NetworkResultNew.Value -> {
                        progressDialog.dismiss()
                        // Clearing the flag means onConfirmClick sends nothing more until the
                        // toggle is switched on again.
                        editMode = false
                        navController.navigate(R.id.action_reviewBankingDetailsFragment_to_loanDisbursalFragment)
                    }
                }
            }
        }
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    private fun onBackClick(view: View) {
        navController.popBackStack()
    }

    private fun onNextClick(view: View) {
        // Goes back to hospitalBankingDetailsFragment2 and keeps it on the stack, since inclusive
        // is false.
        navController.popBackStack(R.id.hospitalBankingDetailsFragment2, false)
    }

    // The confirm button is only enabled while the toggle is on
    private fun onToggleEditClick(view: View) {
        setEditMode(!editMode)
        // setEditMode has already flipped the flag, so this branch is the state just switched off.
        if (!editMode) {
            binding.bankIcon.visibility = View.GONE
            binding.buttonLayout.isEnabled = false
            binding.buttonLayout.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.gray)
            // Black at 20% opacity, because 0x33 is 51 and 51/255 is 0.2.
            binding.submitText.setTextColor(Color.parseColor("#33000000"))
        } else {
            binding.bankIcon.visibility = View.VISIBLE
            binding.buttonLayout.isEnabled = true
            binding.buttonLayout.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
            binding.submitText.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun onConfirmClick(
        updateHospitalBankingDetails: HospitalBankingDetails,
        view: View
    ) {
        // A click does nothing unless the toggle is on, which matches the enabled state set in
        // onToggleEditClick.
        if (editMode) {
            CleverTapTracker.trackScreen(
                "MW Loan Hospital Bank Details Confirm Button Clicked",
                requireActivity()
            )
            viewModel.hospitalBankLoanApplication(updateHospitalBankingDetails)
        }
    }
}
