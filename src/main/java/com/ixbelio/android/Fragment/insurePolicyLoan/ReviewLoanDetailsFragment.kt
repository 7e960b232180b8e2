package com.ixbelio.android.Fragment.insurePolicyLoan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import androidx.navigation.navOptions
import app.databinding2.ReviewLoanDetailsBinding
import app.ui3.RupeeFormatter
import app.upload.retry.ProgressDialogHelper
import analytics.CleverTapTracker
import com.ixbelio.android.R
import com.ixbelio.android.activity.insurePolicyLoan.RejectedLoanOffersActivity
import com.ixbelio.android.model.insurePolicyLoan.CreateLoanModel
import com.ixbelio.android.model.insurePolicyLoan.LoanAmount
import com.ixbelio.android.model.insurePolicyLoan.SelectLoanOfferRequest
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melsania.helper.network.NetworkResultNew
import kotlinx.coroutines.flow.collectLatest

class ReviewLoanDetailsFragment : Fragment() {
    lateinit var binding: ReviewLoanDetailsBinding
    lateinit var navController: NavController
    var termsAccepted = false
    lateinit var progressDialog: ProgressDialogHelper
    lateinit var selectedLoanOffer : LoanAmount

    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()

    private fun showUserDetails() {
        binding.principalText.text =
            viewModel.userDetails?.claimIntimationForm?.hospitalName.toString()
        binding.accountText.text =
            viewModel.userDetails?.claimIntimationForm?.reasonForHospitalization
        binding.feeText.text = viewModel.userDetails?.claimIntimationForm?.diseaseTypeName
        binding.interestText.text = viewModel.userDetails?.claimIntimationForm?.dateOfAdmission
        binding.refText.text =
            viewModel.userDetails?.claimIntimationForm?.dateOfDischarge
        binding.totalText.text =
            viewModel.userDetails?.claimIntimationForm?.hospitalCharges.toString()
        binding.payText.text = viewModel.userDetails?.loanDetails?.relative?.name
        binding.amountText.text = viewModel.userDetails?.loanDetails?.userAddress.toString()
        binding.dueText.text = viewModel.userDetails?.loanDetails?.pincode.toString()
        binding.endText.text = viewModel.userDetails?.loanDetails?.panCard
        // The loan claims the hospital charges of the intimation form (the application sends it too)
        viewModel.userDetails?.loanDetails?.claimAmount = removeCommas(viewModel.userDetails?.claimIntimationForm?.hospitalCharges.toString()).toIntOrNull()
        binding.titleText.text =
            RupeeFormatter.formatRupees(viewModel.userDetails?.loanDetails?.claimAmount ?: -1)
        binding.startText.text = viewModel.userDetails?.loanDetails?.netMonthlyIncome
    }

    /**
     * Only commas are stripped, e.g. "1,50,000" becomes "150000". Any other formatting is left as
     * it is.
     */
    fun removeCommas(amount: String): String {
        return amount.replace(",", "")
    }

    private fun onToolbarBackClick(view: View) {
        navController.navigateUp()
    }

    private fun onEditHospitalClick(view: View) {
        val bundle = Bundle()
        // The flag tells the target screen it was opened to edit, not for first entry.
        bundle.putBoolean("edit_hospital_details_screen", true)
        navController.navigate(
            R.id.claimIntimationFormFragment2,
            bundle,
            navOptions {
                // Removing this screen from the back stack makes the edit screen replace it, so
                // the review is rebuilt when the user comes back.
                popUpTo(R.id.reviewLoanDetailsFragment) {
                    inclusive = true
                }
                anim {
                    enter = R.anim.slide_from_left
                    exit = R.anim.slide_to_right
                    popEnter = R.anim.slide_to_left
                    popExit = R.anim.slide_from_right
                }
            }
        )
    }

    private fun onEditPatientClick(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("edit_patient_details_screen", true)
        navController.navigate(
            R.id.loanDetailsFragment,
            bundle,
            navOptions {
                popUpTo(R.id.reviewLoanDetailsFragment) {
                    inclusive = true
                }
                anim {
                    enter = R.anim.slide_from_left
                    exit = R.anim.slide_to_right
                    popEnter = R.anim.slide_to_left
                    popExit = R.anim.slide_from_right
                }
            }
        )
    }

    // Flips the acceptance state and enables or disables the submit button to match it
    private fun onToggleTerms(view: View) {
        termsAccepted = !termsAccepted
        if (!termsAccepted) {
            binding.closeIcon.visibility = View.GONE
            binding.detailsContainer.isEnabled = false
            binding.detailsContainer.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.gray)
            binding.rateText.setTextColor(Color.parseColor("#33000000"))
        } else {
            binding.closeIcon.visibility = View.VISIBLE
            binding.detailsContainer.isEnabled = true
            binding.detailsContainer.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
            binding.rateText.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun onSubmitClick(view: View) {
        // Taps are ignored until the terms are accepted.
        if (termsAccepted) {
            CleverTapTracker.trackScreen(
                "MW Loan Details Review Screen Submit Clicked", requireActivity()
            )
            val model = CreateLoanModel(
                pincode = viewModel.userDetails?.loanDetails?.pincode,
                panCard = viewModel.userDetails?.loanDetails?.panCard,
                hospitalName = viewModel.userDetails?.claimIntimationForm?.hospitalName,
                reasonForHospitalization = viewModel.userDetails?.claimIntimationForm?.reasonForHospitalization,
                diseaseType = viewModel.userDetails?.claimIntimationForm?.diseaseType,
                admissionDate = viewModel.userDetails?.claimIntimationForm?.dateOfAdmission,
                dischargeDate = viewModel.userDetails?.claimIntimationForm?.dateOfDischarge,
                claimAmount = viewModel.userDetails?.loanDetails?.claimAmount,
                tentativeHospitalCharges = removeCommas(viewModel.userDetails?.claimIntimationForm?.hospitalCharges.toString()),
                gpuId = viewModel.userDetails?.loanDetails?.relative?.gpuId,
                netMonthlyIncome = removeCommas(viewModel.userDetails?.loanDetails?.netMonthlyIncome.toString())
            )
            viewModel.createLoanApplication(model)
        }
    }

    private fun observeCreateLoanState() {
        // Both state flows are collected on the fragment's lifecycle scope, and collectLatest
        // drops handling of a state once a newer one arrives.
        lifecycleScope.launchWhenCreated {
            viewModel.getCreateLoanModelState.collectLatest {
                when(it){
                    is NetworkResultNew.Blank -> {

                    }
                    is NetworkResultNew.Empty -> {
                        // The dialog shown here stays up through offer selection. The select-offer
                        // observer ignores Empty, and only its Detailed or Value branch dismisses
                        // it.
                        progressDialog.show()
                    }
                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()

                    }
                    is NetworkResultNew.Value -> {
                        // Cleared so another submit needs the terms toggled on again.
                        termsAccepted = false
                        // Falls back to -1 when the response carries no application id.
                        viewModel.userDetails?.applicationId = it?.data?.applicationId ?: -1
                        // The select-offer observer reads this later and fills in its installment
                        // fields, so it has to be set before selectLoanOffer runs below.
                        selectedLoanOffer = it.data!!
                        if(it?.data?.loanOffers != null) {
                            // The offer is reshaped for the request: the amount becomes a Long,
                            // the rate a String and the tenure an Int, reusing the new application
                            // id.
                            val offerReq = SelectLoanOfferRequest(selectedLoanAmount = it?.data?.loanOffers?.max_loan_amt?.toLong(),roi = it?.data?.loanOffers?.applicable_roi.toString(),selectedTenure = it?.data?.loanOffers?.tenure?.toInt(), applicationId = it?.data?.applicationId)
                            viewModel.selectLoanOffer(offerReq)
                        }
                        else{
                            termsAccepted = false
                            // No offers means the application was declined. The rejected screen
                            // opens and this activity finishes, so back cannot return to the
                            // review.
                            val intent = Intent(requireContext(), RejectedLoanOffersActivity::class.java)
                            startActivity(intent)
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * One Gson instance, shared by the loan screens that pass offers and members as JSON.
     */
    object GsonHolder {

        var gson: Gson? = GsonBuilder().create()

        @JvmName("obtainGson")
        fun getGson(): Gson? {
            if (gson == null) gson = GsonBuilder().create()
            return gson
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewLoanDetailsBinding.inflate(inflater, container, false)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.navigateUp()
            }
        }
        // The callback is tied to the activity's lifecycle, not this fragment's view, so it stays
        // registered while the activity lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            callback
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding.includedButtons.label.text = "Review Details"
        binding.includedButtons.icon.setOnClickListener { onToolbarBackClick(it) }
        progressDialog = ProgressDialogHelper(requireContext())

        // Fields are filled only once loan details exist. Otherwise the layout's defaults remain.
        if(viewModel.userDetails?.loanDetails != null){
            showUserDetails()
        }

        binding.statusIcon.setOnClickListener { onEditHospitalClick(it) }
        binding.logoIcon.setOnClickListener { onEditPatientClick(it) }
        binding.headerRow.setOnClickListener { onToggleTerms(it) }
        binding.detailsContainer.setOnClickListener { onSubmitClick(it) }
        observeCreateLoanState()
        observeSelectLoanOffer()
    }


    fun observeSelectLoanOffer() {
        lifecycleScope.launchWhenStarted {
            viewModel.selectLoanOfferState.collectLatest {
                when(it){
                    is NetworkResultNew.Blank -> {

                    }
                    is NetworkResultNew.Empty -> {

                    }
                    is NetworkResultNew.Detailed -> {
                        progressDialog.dismiss()
                        // A failed selection marks the application as not created, while the
                        // create-loan result stays stored in selectedLoanOffer.
                        viewModel.userDetails?.loanApplicationCreated = false
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
                        Log.i("Error:", it.message.toString())
                    }
                    is NetworkResultNew.Value -> {
                        progressDialog.dismiss()
                        val loanOfferBundle = Bundle()
                        // Missing values from the selection response default to an installment of
                        // -1.0 and an interest-free period of 0.
                        selectedLoanOffer?.loanOffers?.installment = it?.data?.data?.installment ?: -1.0f
                        selectedLoanOffer?.loanOffers?.interestFreePeriod = it?.data?.data?.interestFreePeriod ?: 0

                        val gson: Gson? = GsonHolder.getGson()
                        // The merged offer reaches the result screen as JSON under "loan_offers".
                        loanOfferBundle.putString(
                            "loan_offers",
                            gson?.toJson(selectedLoanOffer)
                        )
                        navController.navigate(R.id.action_reviewLoanDetailsFragment_to_loanResultFragment, loanOfferBundle)
                    }
                }
            }
        }
    }
    }
