package com.ixbelio.android.Fragment.insurePolicyLoan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import app.databinding2.ApplicationCompletedBinding
import app.dialogs2.MoneyWideWebviewDialog
import analytics.CleverTapTracker
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetailsResponse
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import androidx.navigation.Navigation

/**
 * Final screen of the loan application. The user either opens KYC in a web view now or defers it
 * and leaves the flow.
 */
class ApplicationCompletedFragment : Fragment() {
    private val viewModel by activityViewModels<MoneyWideGetLoanViewModel>()

    lateinit var binding: ApplicationCompletedBinding
    lateinit var redirectDetailsResponse: UserBankDetailsResponse
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ApplicationCompletedBinding.inflate(inflater, container, false)
        // Registered against the activity, so back closes the whole flow instead of returning to
        // earlier steps.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding.includedEmptyState.label.text = "Application Completed"

        binding.includedEmptyState.icon.setOnClickListener { onNavigateUpClicked(it) }

        // The "redirect_url" argument holds a UserBankDetailsResponse as JSON, not a bare URL. If
        // the argument is missing or the Gson holder is null, the !! throws here.
        redirectDetailsResponse = ReviewLoanDetailsFragment.GsonHolder.gson?.fromJson(
            arguments?.getString("redirect_url"),
            UserBankDetailsResponse::class.java
        )!!

        binding.contentLayout.setOnClickListener { onVerifyKycClicked(it) }
        binding.bottomBar.setOnClickListener { onVerifyKycLaterClicked(it) }
    }

    private fun onNavigateUpClicked(view: View) {
        navController.navigateUp()
    }

    private fun onVerifyKycClicked(view: View) {
        CleverTapTracker.trackScreen("MW Loan Continue for KYC Button Clicked", requireActivity())
        MoneyWideWebviewDialog(redirectDetailsResponse.webviewUrl).show(
            requireActivity().supportFragmentManager,
            MoneyWideWebviewDialog.tag
        )
    }

    private fun onVerifyKycLaterClicked(view: View) {
        CleverTapTracker.trackScreen(
            "MW Loan Continue for Verify KYC Later Button Clicked",
            requireActivity()
        )
        // This is null when userDetails is not loaded, and the request is still built and sent
        // with a null id.
        val applicationId = viewModel.userDetails?.applicationId
        viewModel.trackUserActivity(
            TrackUserActivityRequest(applicationId, "kyc_l")
        )
        // Deferring KYC ends the flow here.
        activity?.finish()
    }
}
