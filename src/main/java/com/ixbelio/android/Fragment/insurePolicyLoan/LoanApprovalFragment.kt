package com.ixbelio.android.Fragment.insurePolicyLoan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import dialogs.DocumentTypeSheet
import app.ui3.ApiServiceProvider
import analytics.CleverTapTracker
import com.ixbelio.android.R
import com.ixbelio.android.activity.insurePolicyLoan.MoneyWideViewModelFactory
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import app.databinding2.LoanApprovalBinding
import androidx.navigation.Navigation

class LoanApprovalFragment : Fragment() {

    /**
     * The factory is used only when the activity has no MoneyWideGetLoanViewModel yet. Otherwise
     * the existing shared instance is returned.
     */
    private val viewModel by activityViewModels<MoneyWideGetLoanViewModel> {
        MoneyWideViewModelFactory(ApiServiceProvider.createApiService(requireContext()))
    }

    lateinit var binding: LoanApprovalBinding
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanApprovalBinding.inflate(inflater, container, false)
        // Back shows the document sheet instead of leaving the screen. The callback is tied to the
        // activity lifecycle, so it stays registered after this fragment's view goes away.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    DocumentTypeSheet().show(
                        requireActivity().supportFragmentManager,
                        DocumentTypeSheet.tag
                    )
                }
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        binding.progressInclude.label.text = "Loan Application"
        // The toolbar's back button opens the same sheet rather than navigating up.
        binding.progressInclude.icon.setOnClickListener { onInfoClicked(it) }

        // This runs only when the view is created. Returning here from a step recreates the view,
        // so the state is read again from userDetails.
        updateStepsUi()
    }

    private fun onInfoClicked(view: View) {
        DocumentTypeSheet().show(requireActivity().supportFragmentManager, DocumentTypeSheet.tag)
    }

    /**
     * Picks the screen state from which sections of userDetails are filled in, in step order. A
     * null userDetails matches the first branch. Any other mix matches no branch, such as
     * bankDetails set while bankDetailsFilled is not true, or a later section set while an earlier
     * one is null. In that case the layout keeps its defaults and listContainer gets no click
     * listener.
     */
    private fun updateStepsUi() {
        when {
            viewModel.userDetails?.claimIntimationForm == null
                    && viewModel.userDetails?.loanDetails == null
                    && viewModel.userDetails?.bankDetails == null -> {
                binding.secondaryText.text = "Get Hospitalisation Loans in 3 Easy Steps"

                viewModel.userDetails?.claimIntimationForm = null
                viewModel.userDetails?.loanDetails = null
                viewModel.userDetails?.bankDetails = null

                // Step 1 in progress
                binding.headerInclude.rightLayout.visibility = View.VISIBLE
                binding.headerInclude.contentLayout.visibility = View.GONE

                // Each branch sets its own listener on listContainer, replacing whichever one an
                // earlier call attached.
                binding.listContainer.setOnClickListener { onIntimationStepClicked(it) }

                // Steps 2 and 3 pending
                binding.bodyInclude.leftLayout.visibility = View.VISIBLE
                binding.bodyInclude.rightLayout.visibility = View.GONE
                binding.bodyInclude.footerLayout.visibility = View.GONE

                binding.footerInclude.firstRow.visibility = View.VISIBLE
                binding.footerInclude.secondRow.visibility = View.GONE
                binding.footerInclude.rightPanel.visibility = View.GONE
            }

            // With step 1 done, secondaryText changes wording and the step 2 row becomes the
            // active one.
            viewModel.userDetails?.claimIntimationForm != null
                    && viewModel.userDetails?.loanDetails == null
                    && viewModel.userDetails?.bankDetails == null -> {
                binding.secondaryText.text = "Approve your Loan in 3 Simple Steps"

                viewModel.userDetails?.loanDetails = null
                viewModel.userDetails?.bankDetails = null

                // Step 1 completed
                binding.headerInclude.rightLayout.visibility = View.GONE
                binding.headerInclude.contentLayout.visibility = View.VISIBLE

                // Step 3 pending
                binding.bodyInclude.leftLayout.visibility = View.VISIBLE
                binding.bodyInclude.rightLayout.visibility = View.GONE
                binding.bodyInclude.footerLayout.visibility = View.GONE

                // Step 2 in progress
                binding.footerInclude.firstRow.visibility = View.GONE
                binding.footerInclude.secondRow.visibility = View.GONE
                binding.footerInclude.rightPanel.visibility = View.VISIBLE

                binding.listContainer.setOnClickListener { onStep2StartClicked(it) }
            }

            viewModel.userDetails?.claimIntimationForm != null
                    && viewModel.userDetails?.loanDetails != null
                    && viewModel.userDetails?.bankDetails == null -> {
                binding.secondaryText.text = "Approve your Loan in 3 Simple Steps"

                viewModel.userDetails?.bankDetails = null

                // Step 1 completed
                binding.headerInclude.rightLayout.visibility = View.GONE
                binding.headerInclude.contentLayout.visibility = View.VISIBLE

                // Step 3 in progress
                binding.bodyInclude.leftLayout.visibility = View.GONE
                binding.bodyInclude.rightLayout.visibility = View.GONE
                binding.bodyInclude.footerLayout.visibility = View.VISIBLE

                // Step 2 completed
                binding.footerInclude.firstRow.visibility = View.GONE
                binding.footerInclude.secondRow.visibility = View.VISIBLE
                binding.footerInclude.rightPanel.visibility = View.GONE

                binding.listContainer.setOnClickListener { onStep3StartClicked(it) }
            }

            // bankDetails alone is not enough here. bankDetailsFilled must be true, and null or
            // false falls through every branch.
            viewModel.userDetails?.claimIntimationForm != null
                    && viewModel.userDetails?.loanDetails != null
                    && viewModel.userDetails?.bankDetails != null
                    && viewModel.userDetails?.bankDetailsFilled == true -> {
                binding.secondaryText.text = "Approve your Loan in 3 Simple Steps"

                // All three steps completed
                binding.headerInclude.rightLayout.visibility = View.GONE
                binding.headerInclude.contentLayout.visibility = View.VISIBLE

                binding.bodyInclude.leftLayout.visibility = View.GONE
                binding.bodyInclude.rightLayout.visibility = View.VISIBLE
                binding.bodyInclude.footerLayout.visibility = View.GONE

                binding.footerInclude.firstRow.visibility = View.GONE
                binding.footerInclude.secondRow.visibility = View.VISIBLE
                binding.footerInclude.rightPanel.visibility = View.GONE

                // A no-op replaces the old listener, so a tap after all steps are complete cannot
                // reopen step 3.
                binding.listContainer.setOnClickListener { onNoOpClicked(it) }
            }
        }
    }

    private fun onIntimationStepClicked(view: View) {
        CleverTapTracker.trackScreen("MW Loan Intimation Steps Page Button", requireActivity())
        navController.navigate(R.id.action_loanApprovalFragment_to_claimIntimationFormFragment2)
    }

    private fun onStep2StartClicked(view: View) {
        CleverTapTracker.trackScreen(
            "MW Loan Intimation Step 2 Start Button Clicked",
            requireActivity()
        )
        navController.navigate(R.id.action_loanApprovalFragment_to_loanDetailsFragment)
    }

    private fun onStep3StartClicked(view: View) {
        CleverTapTracker.trackScreen(
            "MW Loan Intimation Step 3 Start Button Clicked",
            requireActivity()
        )
        navController.navigate(R.id.action_loanApprovalFragment_to_loanAmountFragment2)
    }

    private fun onNoOpClicked(view: View) {
        // All steps are done, so there is nothing to open
    }
}
