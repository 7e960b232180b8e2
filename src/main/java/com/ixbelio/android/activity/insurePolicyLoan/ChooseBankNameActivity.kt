package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.ActivityHelper
import app.databinding2.ChooseBankNameBinding
import app.loan.adapter.BankNameAdapter
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import request.payment.compose.ActionCallback

/**
 * Picks a bank name from a searchable list and returns it to the caller under the extra
 * "bank_name".
 */
class ChooseBankNameActivity : AppCompatActivity(), ActionCallback {

    companion object Helpers

    lateinit var binding: ChooseBankNameBinding
    lateinit var viewModel: MoneyWideGetLoanViewModel

    private fun setUpObserver() {
        lifecycleScope.launchWhenStarted {
            // Empty shows the spinner, Value hides it and renders the names, and Detailed hides it
            // and shows the message as a toast.
            viewModel.getBankNamesState.collectLatest {
                when (it) {
                    is NetworkResult.Value -> {
                        binding.progressIndicator.visibility = View.GONE
                        showBankNames(it.data!!.data)
                    }
                    is NetworkResult.Empty -> {
                        binding.progressIndicator.visibility = View.VISIBLE
                    }
                    is NetworkResult.Detailed -> {
                        binding.progressIndicator.visibility = View.GONE
                        Toast.makeText(
                            this@ChooseBankNameActivity,
                            it.message.toString(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.i("Error:", it.message.toString())
                    }
                }

            }
        }

    }

    private fun setUpSearchStateFlow() {
        // The initial empty value also reaches the collector after the debounce. It fetches only
        // if the field has focus by then, so the onCreate fetch is not normally repeated.
        val textViewStateFlow = MutableStateFlow("")
        binding.searchInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {

                    // A StateFlow ignores a value equal to its current one, so an unchanged string
                    // does not re-emit.
                    textViewStateFlow.value = s.toString()

                }

            }

        })
        // Typing "hdfc" quickly gives one query, sent 500 ms after the last keystroke, not four. A
        // query equal to the previous one is dropped.
        CoroutineScope(Dispatchers.Main).launch {
            textViewStateFlow
                .debounce(500)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collect {
                    // Only text typed while the field is focused is sent as a search.
                    if (binding.searchInput.isFocused) {
                        viewModel.getBankNames(it)
                    }
                }
        }
    }

    private fun showBankNames(banks: List<String>) {
        // An empty result hides the list and shows titleText instead.
        if (banks.isEmpty()) {
            binding.bankList.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE

        } else {
            binding.bankList.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            // Taps in the adapter come back through onActionSelected on this activity.
            val adapter = BankNameAdapter(banks, this)
            binding.bankList.adapter = adapter

        }

    }


    override fun onActionSelected(name: String) {
        val intent = Intent()
        intent.putExtra("bank_name", name)
        // The caller reads the name from the "bank_name" extra only when the result is RESULT_OK.
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)

    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChooseBankNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.register(this)
        val apiService = ApiServiceProvider.createApiService(this)
        val factory = MoneyWideViewModelFactory(apiService = apiService)
        viewModel = ViewModelProvider(this, factory).get(MoneyWideGetLoanViewModel::class.java)
        //initially putting empty query string to get all the banks names
        viewModel.getBankNames("")
        binding.searchIcon.setOnClickListener {
            // Closes without setResult, so the caller receives RESULT_CANCELED.
            this::finish.invoke()
            overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)

        }
        setUpSearchStateFlow()
        setUpObserver()
    }
}
