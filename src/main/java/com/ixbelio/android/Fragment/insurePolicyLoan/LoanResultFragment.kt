package com.ixbelio.android.Fragment.insurePolicyLoan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import analytics.CleverTapTracker
import app.databinding2.LoanResultFragmentBinding
import dialogs.LoanInfoDialog
import app.ui3.RupeeFormatter
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.LoanAmount
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import androidx.navigation.Navigation
import kotlin.math.roundToInt

class LoanResultFragment : Fragment() {

    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()

    lateinit var navController: NavController

    lateinit var binding: LoanResultFragmentBinding
    lateinit var loanOffer: LoanAmount

    private fun showLoanInfoDialog(it: View) {
        LoanInfoDialog().show(requireActivity().supportFragmentManager, LoanInfoDialog.tag())
    }

    private fun onConfirmClicked(view: View) {
        CleverTapTracker.trackScreen(
            "MW Loan Offer Confirm Button Clicked",
            requireActivity()
        )

        // The flag is set before navigating and is skipped silently when userDetails is null.
        viewModel.userDetails?.loanApplicationCreated = true
        navController.navigate(R.id.action_loanResultFragment_to_patientBankingDetailsFragment2)
    }

    private fun bindLoanOffers() {
        // A missing offer or amount falls back to -1, which is still passed to the rupee
        // formatter. toInt drops any fraction.
        val loanAmount = loanOffer.loanOffers?.max_loan_amt?.toInt() ?: -1
        val formattedString = RupeeFormatter.formatRupees(loanAmount)
        binding.amountText.text = formattedString

        // The installment is rounded to whole rupees, so 4999.5 shows as 5000.
        val installment = loanOffer.loanOffers?.installment?.roundToInt() ?: -1
        val formattedInstallment = RupeeFormatter.formatRupees(installment)
        binding.titleText.text = "$formattedInstallment /mo"

        val applicableRoi = loanOffer.loanOffers?.applicable_roi
        binding.labelText.text = "$applicableRoi% p.a"

        val tenure = loanOffer.loanOffers?.tenure
        binding.primaryText.text = "$tenure months"

        val interestFreePeriod = loanOffer.loanOffers?.interestFreePeriod
        binding.footnoteText.text = "0% Interest for $interestFreePeriod Days"

        val appliedRoi = loanOffer.loanOffers?.applicable_roi
        val interestFree = loanOffer.loanOffers?.interestFreePeriod
        binding.dateText.text = "$appliedRoi% p.a after $interestFree day interest-free period"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanResultFragmentBinding.inflate(inflater, container, false)
        // Back press opens the dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LoanInfoDialog().show(
                        requireActivity().supportFragmentManager,
                        LoanInfoDialog.tag()
                    )
                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here so onConfirmClicked can navigate.
        navController = Navigation.findNavController(view)

        binding.includedToolbar.label.text = "Loan Details"
        // The toolbar back button opens the same dialog as the system back press, so neither
        // leaves the screen directly.
        binding.includedToolbar.icon.setOnClickListener {
            showLoanInfoDialog(it)
        }

        val loanOffersJson = arguments?.getString("loan_offers")
        // The "loan_offers" argument must hold LoanAmount JSON. The !! throws if the shared Gson
        // is absent or the JSON is missing or "null". loanOffer has to be set before
        // bindLoanOffers reads it.
        loanOffer = ReviewLoanDetailsFragment.GsonHolder.gson?.fromJson(
            loanOffersJson,
            LoanAmount::class.java
        )!!
        bindLoanOffers()

        binding.buttonLayout.setOnClickListener {
            onConfirmClicked(it)
        }
    }


}
