package com.ixbelio.android.activity.getFitnessWatch

import analytics.CleverTapTracker
import analytics2.ActivityHelper
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.AccountTypesAdapter
import app.databinding2.AddBankDetailsBinding
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.AccountTypes
import com.ixbelio.android.model.fitnessProgram.AddBankDetailsRequest
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ScreenUtils
import com.melsania.pharmacy.activity.openLabsWebViewAlt
import fitness.AccountTypeListener
import fitness.SelectBankNameContract
import fitness.address.BankDetailsDialog
import kotlinx.coroutines.flow.collectLatest

/**
 * Screen that collects bank account details, sends them to the view model and shows a confirmation
 * dialog once the save succeeds.
 */
class AddBankDetailsFDPActivity : AppCompatActivity(), AccountTypeListener {
    lateinit var binding: AddBankDetailsBinding
    lateinit var viewModel: BuySmartWatchFitnessViewModel
    private var isDropdownVisible = false

    lateinit var adapter: AccountTypesAdapter
    private var selectedAccountType :String?= null
    var selectedBankName :String?= null

    /**
     * Options for the account type list; the name, not the number, is what gets submitted.
     */
    private var accountTypes = arrayListOf(
        AccountTypes(0,"Current"),
        AccountTypes(1,"Savings"),
    )

    // Opens the bank picker and shows the chosen bank name
    private val launcher = registerForActivityResult(SelectBankNameContract()) { result ->
        selectedBankName = result
        // The picked bank name is kept in this view, and submit reads bankName back from its text
        // rather than from selectedBankName.
        binding.nameErrorText.setText(result)
    }

    /**
     * Function to toggle the dropdown layout
     */
    private fun toggleAccountTypeDropdown(view: View) {
        ScreenUtils.hideKeyboard(this, binding.rootLayout)
        if (!isDropdownVisible) {
            binding.cancelLayout.visibility = View.VISIBLE
        } else {
            binding.cancelLayout.visibility = View.GONE
        }
        // The flag tracks cancelLayout visibility; onAccountTypeSelected also flips it when it
        // hides the list.
        isDropdownVisible = !isDropdownVisible
    }

    private fun onSkipClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHelpClick(view: View) {
        openLabsWebViewAlt(this)
    }

    private fun onBankSelectionClick(view: View) {
        launcher.launch(null)
        // Called right after launch so the picker opens with the slide-up animation.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    private fun onSubmitClick(view: View) {
        if (isFormValid()){
            CleverTapTracker.trackScreen("Smartwatch Program Bank Details Submitted Click",this)
            // Parsed as a Long, so leading zeros are not kept: "00123" is sent as 123.
            val accountNumber = binding.accountNumberInput.text.toString().toLong()
            val accountOwnerName = binding.nameInput.text.toString()
            // isFormValid already requires a non-empty type, so this fallback only satisfies the
            // nullable type.
            val accountType = selectedAccountType ?: ""
            val ifscCode = binding.ifscInput.text.toString()
            val bankName = binding.nameErrorText.text.toString()
            val prop = JsonObject()
            prop.addProperty("accountNumber", accountNumber)
            prop.addProperty("accountOwnerName", accountOwnerName)
            prop.addProperty("accountType", accountType)
            prop.addProperty("ifscCode", ifscCode)
            prop.addProperty("bankName", bankName)

            // The analytics event carries the same fields and is sent before the save request.
            viewModel.trackerActivity(TrackerFitnessRequest("swc_bankdetail_added",prop))

            // branchName is always sent empty from this screen.
            val request = AddBankDetailsRequest(
                accountNumber = accountNumber,
                accountOwnerName = accountOwnerName,
                accountType = accountType,
                bankName = bankName,
                ifscCode = ifscCode,
                branchName = ""
            )
            viewModel.addBankDetails(request)

        }
    }
    private fun setupAdapter() {
        adapter = AccountTypesAdapter(accountTypes, this)
        binding.bankList.adapter = adapter
    }

    private fun setupTextWatchers() {
        // Create a TextWatcher that calls updateSubmitButton when text changes
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable) {}
        }

        // Apply to all input fields
        binding.ifscInput.addTextChangedListener(textWatcher)
        binding.accountNumberInput.addTextChangedListener(textWatcher)
        binding.nameInput.addTextChangedListener(textWatcher)
        // accountErrorText shows the chosen account type, so watching it re-checks the button
        // after a selection.
        binding.accountErrorText.addTextChangedListener(textWatcher)
    }

    /**
     * Stricter than updateSubmitButton because it also needs a bank name and a selected type, so
     * an enabled button can still submit nothing.
     */
    private fun isFormValid(): Boolean {
        val isTextInputsValid = binding.ifscInput.text.isNotEmpty() &&
                binding.accountNumberInput.text.isNotEmpty() &&
                binding.accountErrorText.text.isNotEmpty() &&
                binding.nameInput.text.isNotEmpty() &&
                binding.nameErrorText.text.isNotEmpty()
        val isSelectionValid = !selectedAccountType.isNullOrEmpty()
        return isTextInputsValid && isSelectionValid
    }


    /**
     * Enables the submit button when the four text fields are non-empty; bank name and account
     * type selection are not checked here.
     */
    fun updateSubmitButton() {
        val allFieldsFilled = binding.ifscInput.text.isNotEmpty() &&
                binding.accountNumberInput.text.isNotEmpty() &&
                binding.accountErrorText.text.isNotEmpty() &&
                binding.nameInput.text.isNotEmpty()

        if (allFieldsFilled) {
            binding.statusLayout.isEnabled = true
            binding.statusLayout.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorPrimary)
            binding.statusText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.statusLayout.isEnabled = false
            binding.statusLayout.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.gray)

            binding.statusText.setTextColor(Color.parseColor("#A5A6BB"))
        }
    }


    /**
     * submitLayout opens and closes the account type list.
     */
    fun setupDropdownClickListener() {
        binding.submitLayout.setOnClickListener {
            toggleAccountTypeDropdown(it)
        }
    }
    override fun onAccountTypeSelected(selectedReason: AccountTypes) {
        selectedAccountType = selectedReason.name
        binding.accountErrorText.setText(selectedReason.name)
        binding.cancelLayout.visibility = View.GONE
        // A selection comes from the open list, so this flips the flag back to false to match the
        // hidden layout.
        isDropdownVisible = !isDropdownVisible
        // Replaces the existing listener with an equivalent one.
        setupDropdownClickListener()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddBankDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CleverTapTracker.trackScreen("Smartwatch Program Enter Bank Details",this)
        // The payment success screen sets this to true, which swaps the help controls for a skip
        // button.
        val showSkipBtn = intent.getBooleanExtra("showSkipBtn", false)
        if (showSkipBtn) {
            binding.includedHeader.labelContainer.visibility = View.GONE
            binding.includedHeader.statusIcon.visibility = View.GONE
            binding.includedHeader.valueText.visibility = View.VISIBLE
        }else{
            binding.includedHeader.labelContainer.visibility = View.VISIBLE
            binding.includedHeader.statusIcon.visibility = View.VISIBLE
            binding.includedHeader.valueText.visibility = View.GONE
        }
        binding.includedHeader.valueText.setOnClickListener {
            onSkipClick(it)
        }

        setupAdapter()
        ActivityHelper.setUp(this)
        val fitnessApiService = ApiServiceProvider.createApiService(this)

        // The view model needs an ApiService, so it is built through this factory.
        val buySmartWatchViewModelFactory =
            BuySmartWatchViewModelFactory(fitnessApiService)


        viewModel = ViewModelProvider(this, buySmartWatchViewModelFactory).get(
            BuySmartWatchFitnessViewModel::class.java
        )
        binding.includedHeader.labelText.text = "Banking Details"
        binding.includedHeader.labelIcon.setOnClickListener {
            onBackClick(it)
        }
        binding.includedHeader.labelContainer.setOnClickListener {
            onHelpClick(it)
        }
        setupDropdownClickListener()
        // Sets the initial disabled look before any text is typed.
        updateSubmitButton()
        setupTextWatchers()
        binding.footerLayout.setOnClickListener {
            onBankSelectionClick(it)
        }
        binding.statusLayout.setOnClickListener {
          onSubmitClick(it)
        }
        // Collection pauses while the screen is stopped, and collectLatest drops handling of a
        // stale state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.bankDetailsState.collectLatest { result ->
                when (result) {
                    is NetworkResultNew.Empty -> {
                       // Empty is shown as loading.
                       binding.progressBar.visibility=View.VISIBLE
                    }
                    is NetworkResultNew.Value -> {
                        binding.progressBar.visibility=View.GONE
                        val bankDetailsDialog = BankDetailsDialog()
                        // Shown on every Value emission; the tag names the dialog in the fragment
                        // manager.
                        bankDetailsDialog.show(supportFragmentManager,"BANK_DETAILS_DIALOG")

                    }
                    is NetworkResultNew.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            this@AddBankDetailsFDPActivity, result.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i("Error:",result.message.toString())
                    }

                    else -> {

                    }
                }
            }
        }

    }

}
