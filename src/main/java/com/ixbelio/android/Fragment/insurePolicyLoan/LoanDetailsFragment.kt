package com.ixbelio.android.Fragment.insurePolicyLoan

import analytics.CleverTapTracker
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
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
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.LoanDetails
import com.ixbelio.android.model.insurePolicyLoan.LoanMember
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.model.Patient
import app.databinding2.LoanDetailsBinding2
import java.text.DecimalFormat
import java.text.NumberFormat
import app.loan.LoanMemberDialogFragment
import app.loan.LoanMemberListener

/**
 * Collects the relative, address, pincode, PAN and income for the loan flow into the
 * activity-scoped view model, so the values outlive this screen and can be reviewed later. Screens
 * tracked here report as step 2.
 */
class LoanDetailsFragment : Fragment(), LoanMemberListener {

    // Access the shared ViewModel
    private val viewModel: MoneyWideGetLoanViewModel by activityViewModels()
    lateinit var binding: LoanDetailsBinding2
    lateinit var navController: NavController
    private var loanMembers: List<LoanMember>? = null
    private var selectedMember: LoanMember? = null
    private var patients: List<Patient> = ArrayList()
    private var editMode: Boolean = false

    fun getEditMode(): Boolean {
        return editMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanDetailsBinding2.inflate(inflater, container, false)

        // Back press returns to the review screen in edit mode, otherwise navigates up
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (editMode) {
                    // Pops this screen inclusively, so going back from the review screen skips
                    // over it.
                    navController.navigate(
                        R.id.reviewLoanDetailsFragment, null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.loanDetailsFragment, true)
                            .setEnterAnim(R.anim.slide_from_right)
                            .setExitAnim(R.anim.slide_to_left)
                            .setPopExitAnim(R.anim.slide_to_right)
                            .setPopEnterAnim(R.anim.slide_from_left)
                            .build()
                    )
                } else {
                    navController.navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)

        // Prepopulate fields if loan details were already entered
        if (viewModel.userDetails?.loanDetails != null) {
            populateFields()
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // A missing argument means a first pass through the flow rather than an edit from the
        // review screen.
        editMode = arguments?.getBoolean("edit_patient_details_screen") ?: false

        binding.footerBinding.label.text = "Enter Patient Details"
        binding.footerBinding.icon.setOnClickListener { onBackClick(it) }

        // Fields prefilled in onCreateView were set before any watcher existed, so the button
        // state is computed once here.
        updateSubmitButton()
        setUpTextWatchers()

        // The request starts before collection begins. Until a result arrives, the member dialog
        // opens with an empty list.
        viewModel.getAllRelatives()
        setUpGetAllRelativesObserver()

        binding.detailsLayout.setOnClickListener { onSubmitClick(it) }
        binding.rootRelativeLayout.setOnClickListener { onRelativeClick(it) }
    }

    private fun onBackClick(view: View) {
        if (editMode) {
            navController.navigate(
                R.id.reviewLoanDetailsFragment, null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.loanDetailsFragment, true)
                    .setEnterAnim(R.anim.slide_from_right)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                    .setPopEnterAnim(R.anim.slide_from_left)
                    .build()
            )
        } else {
            navController.navigateUp()
        }
    }

    private fun onSubmitClick(view: View) {
        // Fields are saved before the length check below, so a value shorter than 10 characters is
        // still stored even though navigation is blocked.
        if (areFieldsFilled()) {
            CleverTapTracker.trackScreen("MW Loan Step 2 Submit Button Clicked", requireActivity())
            saveLoanDetails()
            if (binding.mobileEditText.text.length < 10) {
                Toast.makeText(requireContext(), "Invalid PAN Card Number. Please enter a valid PAN card number", Toast.LENGTH_SHORT).show()
            } else {
                if (editMode) {
                    // In edit mode the user returns to review instead of moving on to approval.
                    navController.navigate(
                        R.id.reviewLoanDetailsFragment, null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.loanDetailsFragment, true)
                            .setEnterAnim(R.anim.slide_from_right)
                            .setExitAnim(R.anim.slide_to_left)
                            .setPopExitAnim(R.anim.slide_to_right)
                            .setPopEnterAnim(R.anim.slide_from_left)
                            .build()
                    )
                } else {
                    navController.navigate(R.id.action_loanDetailsFragment_to_loanApprovalFragment)
                }
            }
        }
    }

    private fun onRelativeClick(view: View) {
        showMemberDialog()
    }

    private fun saveLoanDetails() {
        // If userDetails is null, the safe calls save nothing.
        if (viewModel.userDetails?.loanDetails == null) {
            // toInt() throws NumberFormatException when the pincode text is not a whole number in
            // Int range.
            viewModel.userDetails?.loanDetails = LoanDetails(
                relative = selectedMember,
                userAddress = binding.amountEditText.text.toString(),
                pincode = binding.emailEditText.text.toString().toInt(),
                panCard = binding.mobileEditText.text.toString(),
                netMonthlyIncome = binding.nameEditText.text.toString()
            )
        } else {
            viewModel.userDetails?.loanDetails?.apply {
                relative = selectedMember
                userAddress = binding.amountEditText.text.toString()
                pincode = binding.emailEditText.text.toString().toInt()
                panCard = binding.mobileEditText.text.toString()
                netMonthlyIncome = binding.nameEditText.text.toString()
            }
        }
    }

    private fun populateFields() {
        // The member is restored too, so re-saving without opening the dialog keeps the earlier
        // relative.
        selectedMember = viewModel.userDetails?.loanDetails?.relative
        binding.valueTextView.visibility = View.VISIBLE
        binding.mobileEditText.setText(viewModel.userDetails?.loanDetails?.panCard)
        binding.emailEditText.setText(
            viewModel.userDetails?.loanDetails?.pincode.toString())
        binding.titleTextView.text =
            viewModel.userDetails?.loanDetails?.relative?.name
        binding.amountEditText.setText(
            viewModel.userDetails?.loanDetails?.userAddress)
        binding.nameEditText.setText(
            viewModel.userDetails?.loanDetails?.netMonthlyIncome.toString())
    }

    private fun setUpTextWatchers() {
        // One TextWatcher shared by the required fields except the income field
        val commonTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable) {}
        }

        // Apply the shared TextWatcher
        binding.mobileEditText.addTextChangedListener(commonTextWatcher)
        // Appends to the existing filters so any length limit set in the layout is kept.
        binding.mobileEditText.filters = binding.mobileEditText.filters + InputFilter.AllCaps()
        binding.emailEditText.addTextChangedListener(commonTextWatcher)
        binding.amountEditText.addTextChangedListener(commonTextWatcher)
        // Selecting a member sets this text, which re-evaluates the submit button.
        binding.titleTextView.addTextChangedListener(commonTextWatcher)
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
                if (!s.isNullOrEmpty()) {
                    // Reformat the amount with grouping separators; the watcher is detached while the text is replaced
                    val withoutComma = s.toString().replace(",", "")
                    // DecimalFormat uses the last grouping interval for all groups, so 1234567
                    // becomes "1,234,567".
                    val formatter: NumberFormat = DecimalFormat("##,##,##,##,###")
                    formatter.minimumFractionDigits = 2
                    // A maximum below the minimum lowers the minimum too, so no decimals are
                    // shown.
                    formatter.maximumFractionDigits = 0
                    val formatted = formatter.format(withoutComma.toLong())
                    // setText would otherwise re-enter this method and format endlessly.
                    binding.nameEditText.removeTextChangedListener(this)
                    binding.nameEditText.setText(formatted)
                    try {
                        // Keeps the cursor at the end after the text grows with separators.
                        binding.nameEditText.setSelection(formatted.length)
                    } catch (e: Exception) {
                        Log.d("TAG", e.toString())
                    }
                    binding.nameEditText.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.valueTextView.visibility = View.GONE
                    binding.valueTextView.setTextColor(Color.parseColor("#D8D8D8"))
                } else {
                    binding.valueTextView.visibility = View.VISIBLE
                    binding.valueTextView.setTextColor(Color.parseColor("#0F0B28"))
                }
            }

        })
    }

    private fun areFieldsFilled(): Boolean {
        // titleTextView stays empty until a member is chosen, so the button cannot be enabled
        // without a relative.
        return binding.titleTextView.text.isNotEmpty() &&
                binding.amountEditText.text.isNotEmpty() &&
                binding.emailEditText.text.isNotEmpty() &&
                binding.mobileEditText.text.isNotEmpty() &&
                binding.nameEditText.text.isNotEmpty()
    }

    fun setLoanMembers(members: List<LoanMember>) {
        this.loanMembers = members
    }

    override fun onMemberSelected(member: LoanMember) {
        binding.titleTextView.text = member.name
        selectedMember = member
    }

    fun updateSubmitButton() {
        if (areFieldsFilled()) {
            binding.detailsLayout.isEnabled = true
            binding.detailsLayout.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
            binding.labelTextView.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.detailsLayout.isEnabled = false
            binding.detailsLayout.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.gray)
            binding.labelTextView.setTextColor(Color.parseColor("#33000000"))
        }
    }

    fun setUpGetAllRelativesObserver() {

        lifecycleScope.launch {
            viewModel.getAllRelativesState.collect(
                RelativesCollector(
                    this@LoanDetailsFragment
                )
            )
        }
    }

    private fun showMemberDialog() {
        // Falls back to an empty list when relatives have not loaded.
        val loanMemberDialogFragment = LoanMemberDialogFragment(loanMembers ?: emptyList(), this)
        loanMemberDialogFragment.show(
            requireFragmentManager(), "LOAN_MEMBER"
        )
    }
}
