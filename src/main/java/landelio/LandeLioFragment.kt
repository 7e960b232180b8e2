package landelio

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.CleverTapTracker
import app.binding2.FormScreenBinding
import app.common.drawables.AppDrawables
import app.common.theme.AppColors
import app.common.util.LoadingDialog
import app.reimbursement.adapters.ResultListAdapter
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.model.CreateLandeLioRequest
import com.melsania.reimbursement.model.LandeLioInfo
import com.melsania.reimbursement.model.Result
import com.melsania.reimbursement.viewmodels.LandeLioReimbursementViewModel
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.collectLatest
import reimbursement.dialogs.DismissableDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class LandeLioFragment : Fragment(), ResultListener {

    lateinit var binding: FormScreenBinding
    lateinit var adapter: ResultListAdapter
    private val viewModel: LandeLioReimbursementViewModel by activityViewModels()
    private var results = ArrayList<Result>()

    private var calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    private var selectedDateText: String? = null
    private var expenseDate: String? = null
    private var claimStartDate: String? = null
    private var claimEndDate: String? = null
    var claimAmount: String? = null

    private var hasResults = false

    private var selectedClaimId: Int = -1
    private var claimLoaded = false

    lateinit var progressDialog: LoadingDialog


    /**
     * m is zero-based, so it is shifted up one; month and day are padded to two digits, e.g. m =
     * 2, d = 5 gives "05/03/y" on screen and "y-03-05" for expenseDate.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view: DatePicker, y: Int, m: Int, d: Int ->
            val monthPlusOne = if (m + 1 < 10) {
                "0${m + 1}"
            } else {
                "${m + 1}"
            }
            val dayPlusOne = if (d < 10) "0$d" else "$d"

            // Keeps the picked day in calendar so the dialog reopens on it.
            calendar.set(Calendar.YEAR, y)
            calendar.set(Calendar.MONTH, m)
            calendar.set(Calendar.DAY_OF_MONTH, d)
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            setViewHighlight(false, binding.contentRow)
            binding.labelFour.setFieldHighlight(true)

            selectedDateText = "$dayPlusOne/$monthPlusOne/$y"
            expenseDate = "$y-$monthPlusOne-$dayPlusOne"

            binding.labelFour.text = selectedDateText
        }

    /**
     * hasResults is cleared so updateFieldStates hides the list once a claim is picked.
     */
    override fun onResult(searchUser: Result) {
        selectedClaimId = searchUser.id

        binding.labelTwo.isFocusableInTouchMode = false
        binding.labelTwo.isFocusable = false

        hasResults = false
        updateFieldStates()

        binding.labelTwo.text = searchUser.name
        claimStartDate = searchUser.startDate
        claimEndDate = searchUser.endDate

        binding.labelThree.visibility = View.VISIBLE
        binding.detailsBinding.root.visibility = View.VISIBLE

        binding.detailsBinding.nameText.setText(searchUser.name)
        binding.detailsBinding.dateText.setText(searchUser.admissionDate)
        binding.detailsBinding.amountText.setText(searchUser.dischargeDate)

        binding.detailsBinding.statusText.setText(searchUser.claimId)
        binding.detailsBinding.noteText.setText(searchUser.uhid)
        binding.detailsBinding.typeText.setText(searchUser.centerName)
    }

    private fun showNoClaimFoundDialog() {
        val dialog = DismissableDialog()
        dialog.show(childFragmentManager, "NoLandeLioFoundDialog")
    }

    /**
     * On a null or empty list the previous results stay in the adapter and the list is hidden.
     */
    private fun updateResults(newResults: ArrayList<Result>?) {
        if (!newResults.isNullOrEmpty()) {
            results = newResults
            hasResults = true
            updateFieldStates()
            adapter.results = newResults
            adapter.notifyDataSetChanged()
        } else {
            hasResults = false
            updateFieldStates()
        }
    }

    /**
     * All five values must be non-empty; claimAmount and expenseDate are checked apart from the
     * visible text because they hold the unformatted forms sent to the server.
     */
    private fun isFormValid(): Boolean {
        return when {
            binding.labelTwo.text.isNullOrEmpty() -> false
            binding.labelFour.text.isNullOrEmpty() -> false
            binding.inputTitle.text.isNullOrEmpty() -> false
            claimAmount.isNullOrEmpty() -> false
            expenseDate.isNullOrEmpty() -> false
            else -> true
        }
    }

    private fun TextView.setFieldHighlight(
        highlighted: Boolean,
    ) {
        if (highlighted) {
            this.setBackgroundResource(AppColors.highlight)
        } else {
            this.setBackgroundResource(AppColors.normal)
        }
    }

    /**
     * Does nothing, with no message, unless isFormValid passes. The fourth value carries
     * viewModel.claimId only when bindClaimInfo loaded an existing claim; a new claim sends null.
     */
    private fun onSubmitClicked(view: View) {
        if (isFormValid()) {
            viewModel.submitClaimState(
                CreateLandeLioRequest(
                    claimAmount ?: "",
                    expenseDate ?: "",
                    selectedClaimId.toString(),
                    if (claimLoaded) viewModel.claimId.toString() else null
                )
            )
        }
    }

    /**
     * With no results a dialog is shown; otherwise a click while the field is unfocused toggles
     * the list, through the flag flip in updateFieldStates.
     */
    private fun onClaimFieldClicked(view: View) {
        when {
            adapter.results.isEmpty() -> {
                showNoClaimFoundDialog()
            }
            !binding.labelTwo.isFocused -> {
                updateFieldStates()
            }
        }
    }

    private fun onDateFieldClicked(view: View) {
        // The picker is bounded by the chosen claim's start and end dates, so it cannot open
        // before a claim is selected.
        if (claimStartDate.isNullOrEmpty() || claimEndDate.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "Please Select Claim first", Toast.LENGTH_SHORT).show()
            return
        }

        val dialog = DatePickerDialog(
            requireContext(),
            AppDrawables.datePickerTheme,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        Calendar.getInstance().add(Calendar.DAY_OF_MONTH, 62)
        dialog.datePicker.minDate = parseDateToMillis(claimStartDate!!)
        dialog.datePicker.maxDate = parseDateToMillis(claimEndDate!!)
        dialog.show()
    }

    /**
     * Returning false leaves the normal IME handling of the action in place.
     */
    private fun onAmountEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            setViewHighlight(false, binding.contentRow)
        }
        return false
    }

    private fun bindClaimInfo(info: LandeLioInfo?) {
        info ?: return

        // Makes onSubmitClicked send viewModel.claimId with the request.
        claimLoaded = true
        selectedClaimId = info.id

        binding.labelFour.text = info.dateOfExpense

        // A value such as "1500.75" becomes "1500"; the fraction is dropped. Text that is not a
        // number is caught and leaves claimAmount unset. Setting inputTitle also runs the amount
        // watcher.
        info.claimAmount?.let { amount ->
            if (!amount.isBlank()) {
                try {
                    val formatClaimAmount =
                        amount.toFloat().toInt().toString()
                    claimAmount = formatClaimAmount
                    binding.inputTitle.setText(formatClaimAmount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Kept as received, yyyy-MM-dd, because the submit request uses this form while the field
        // shows the dd/MM/yyyy form.
        expenseDate = info.dateOfExpense

        hasResults = false
        updateFieldStates()
        binding.labelThree.visibility = View.VISIBLE
        binding.labelTwo.text = info.name
        claimStartDate = info.startDate
        claimEndDate = info.endDate
        binding.labelFour.text = toDisplayDate(info.dateOfExpense)

        binding.detailsBinding.root.visibility = View.VISIBLE
        binding.detailsBinding.nameText.text = info.name
        binding.detailsBinding.noteText.text = info.uhid
        binding.detailsBinding.typeText.text = info.centerName
        binding.detailsBinding.dateText.text =
            formatLongDate(info.admissionDate)
        binding.detailsBinding.amountText.text =
            formatLongDate(info.dischargeDate)
        binding.detailsBinding.statusText.text = info.claimId
    }

    /**
     * Every field returns to its normal background first; only a shown list highlights the claim
     * field.
     */
    fun updateFieldStates() {
        binding.labelFour.setFieldHighlight(false)
        binding.labelTwo.setFieldHighlight(false)
        setViewHighlight(false, binding.contentRow)

        when {
            !hasResults -> {
                TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
                binding.rowOne.visibility = View.GONE
            }
            results.isEmpty() -> {
                TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
                binding.rowOne.visibility = View.GONE
            }
            else -> {
                binding.labelTwo.setFieldHighlight(true)
                TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
                binding.rowOne.visibility = View.VISIBLE
            }
        }

        // Flip the flag so the next call toggles the claim list
        hasResults = !hasResults
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CleverTapTracker.trackScreen("Pre Post Claim Form Page", requireActivity())

        adapter = ResultListAdapter(results, this)
        binding.recyclerView.adapter = adapter
        progressDialog = LoadingDialog(requireContext())

        lifecycleScope.launchWhenResumed {
            // Empty shows the loader, Detailed shows the message and Value fills the form from the
            // returned claim.
            viewModel.landeLioStatusState.collectLatest {
                when (it) {
                    is NetworkResult.Detailed -> {
                        progressDialog.dismiss()
                        Toast.makeText(requireContext(), "${it.message}", Toast.LENGTH_SHORT).show()
                    }

                    is NetworkResult.Empty -> {
                        progressDialog.show("Loading..")
                    }

                    is NetworkResult.Value -> {
                        progressDialog.dismiss()
                        it.data?.let { its ->
                            bindClaimInfo(its.claimInfo?.landeLioInfo)
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.searchUsersState.collectLatest {
                // Empty is ignored here, so no loader is shown while searching.
                when (it) {
                    is NetworkResult.Detailed -> {
                        Toast.makeText(requireContext(), "${it.message}", Toast.LENGTH_SHORT).show()
                    }

                    is NetworkResult.Empty -> {

                    }

                    is NetworkResult.Value -> {
                        updateResults(it.data?.result as ArrayList<Result>?)
                    }
                }
            }
        }

        binding.rowTwo.setOnClickListener { onSubmitClicked(it) }
        binding.labelTwo.setOnClickListener { onClaimFieldClicked(it) }
        binding.labelFour.setOnClickListener { onDateFieldClicked(it) }
        binding.inputTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The label darkens while the amount field holds text and greys out when it is
            // emptied.
            override fun afterTextChanged(s: Editable?) {
                binding.labelFour.setFieldHighlight(false)
                if (s != null && s.toString().isNotEmpty()) {
                    binding.labelOne.setTextColor(Color.parseColor("#0F0B28"))
                } else {
                    binding.labelOne.setTextColor(Color.parseColor("#D8D8D8"))
                }
            }

            // Reformats the amount as the user types. claimAmount keeps the comma-free digits, so
            // the request never carries separators.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    // After commas are stripped the text must be digits only, or toLong throws.
                    val text = s.toString().replace(",", "")
                    claimAmount = text
                    // java.text.DecimalFormat groups by the size of the last group only, so
                    // 1234567 shows as 1,234,567. Setting maximumFractionDigits to 0 also lowers
                    // the minimum to 0, so no decimals appear.
                    val formatter = DecimalFormat("##,##,##,##,###")
                    formatter.minimumFractionDigits = 2
                    formatter.maximumFractionDigits = 0
                    val formated = formatter.format(text.toLong())
                    // setText would fire this watcher again and loop, so it is detached around the
                    // rewrite.
                    binding.inputTitle.removeTextChangedListener(this)
                    binding.inputTitle.setText(formated)
                    try {
                        // setText resets the cursor, so it is moved back to the end of the
                        // formatted text.
                        binding.inputTitle.setSelection(formated.length)
                    } catch (E: java.lang.Exception) {
                        Log.d("TAG", E.toString());
                    }
                    binding.inputTitle.addTextChangedListener(this)
                    setViewHighlight(true, binding.contentRow)
                }
            }
        })
        binding.inputTitle.setOnEditorActionListener { view, action, event ->
            onAmountEditorAction(view, action, event)
        }
    }

    fun setViewHighlight(
        highlighted: Boolean,
        etText: View,
    ) {
        if (highlighted) {
            etText.setBackgroundResource(AppColors.highlight)
        } else {
            etText.setBackgroundResource(AppColors.normal)
        }
    }

    /**
     * Turns yyyy-MM-dd into "d MMMM yyyy", with an English month name and no leading zero on the
     * day. Any other shape makes LocalDate.parse throw.
     */
    fun formatLongDate(inputDateString: String): String {

        val inputFormatter = DateTimeFormatter
            .ofPattern("yyyy-MM-dd", Locale.ENGLISH)

        val outputFormatter = DateTimeFormatter
            .ofPattern("d MMMM yyyy", Locale.ENGLISH)

        val date = LocalDate.parse(inputDateString, inputFormatter)

        return date.format(outputFormatter)
    }

    /**
     * Parsed in the default time zone, giving local midnight of that day.
     */
    fun parseDateToMillis(dateString: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse(dateString)

        val cal = Calendar.getInstance()
        cal.time = date

        return cal.timeInMillis
    }

    /**
     * Turns yyyy-MM-dd into dd/MM/yyyy. An unparsable string throws ParseException; "" is returned
     * only if parse yields null.
     */
    fun toDisplayDate(inputDate: String): String {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd")
        val sdfOutput = SimpleDateFormat("dd/MM/yyyy")

        val date = sdfInput.parse(inputDate)
        return date?.let { sdfOutput.format(it) } ?: ""
    }
}
