package com.ixbelio.android.activity.getFitnessWatch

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
import app.ui3.ApiServiceProvider
import analytics2.ActivityHelper
import app.databinding2.SelectBankNameBinding
import app.loan.adapter.BankNameAdapter
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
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
 * Lets the user search and pick a bank name, which is returned to the caller as the "bank_name"
 * extra with RESULT_OK.
 */
class SelectBankNameActivity : AppCompatActivity(), ActionCallback {
    lateinit var viewModel: BuySmartWatchFitnessViewModel
    lateinit var binding: SelectBankNameBinding

    companion object {
        const val PAGE_SIZE = 8;
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectBankNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.trackActivity(this)

        val apiService = ApiServiceProvider.createApiService(this)
        val factory = BuySmartWatchViewModelFactory(apiService)
        viewModel =
            ViewModelProvider(this, factory).get(BuySmartWatchFitnessViewModel::class.java)
        // An empty query loads the initial list before the user types anything.
        viewModel.getBankNames("")


        binding.backButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_from_top,R.anim.slide_in_top)
        }
        setUpSearchStateFlow()
        setUpObserver()
    }

    private fun setUpObserver() {
        lifecycleScope.launchWhenStarted {
            // collectLatest drops handling of an older state as soon as a newer one arrives.
            viewModel.getBankNamesSmartWatchState.collectLatest {
                when (it) {
                    is NetworkResult.Detailed -> {
                        binding.progressIndicator.visibility =View.GONE
                        Toast.makeText(this@SelectBankNameActivity, it.message.toString(), Toast.LENGTH_SHORT).show()
                        Log.i("Error:", it.message.toString())
                    }

                    is NetworkResult.Empty -> {
                        binding.progressIndicator.visibility = View.VISIBLE
                    }

                    is NetworkResult.Value -> {
                        binding.progressIndicator.visibility = View.GONE
                        // Value is expected to carry data here, and `!!` throws if it is null.
                        val response = it.data!!
                        showBankNames(response.data)
                    }
                }
            }
        }
    }

        private fun setUpSearchStateFlow() {
            // Use MutableStateFlow to track user input
            val searchQueryFlow = MutableStateFlow("")

            // Observe user input
            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    s?.let { searchQueryFlow.value = it.toString() }
                }
                override fun afterTextChanged(p0: Editable?) {}
            })

            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                // Quick typing such as "abc" produces a single request for "abc" once input pauses
                // for 500ms.
                searchQueryFlow
                    .debounce(500L)  // 500ms debounce time
                    .distinctUntilChanged()  // Only emit changes
                    .flowOn(Dispatchers.IO)  // Run in background
                    .collect { query ->
                        // Check if the EditText is focused
                        if (binding.searchInput.isFocused) {
                            // Requests go out only while the field has focus. This also keeps the
                            // initial "" from repeating the onCreate fetch when the field is
                            // unfocused.
                            viewModel.getBankNames(query)
                        }
                    }
            }
    }

    private fun showBankNames(banks: List<String>) {
        // An empty result hides the list and shows titleText in its place.
        if(banks.isNullOrEmpty()){
            binding.bankList.visibility =View.GONE
            binding.titleText.visibility =View.VISIBLE
        }else{
            binding.bankList.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
           // A new adapter is built for every result instead of updating the old one.
           binding.bankList.adapter= BankNameAdapter(
                banks, this)
        }
    }

    override fun onActionSelected(name: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("bank_name", name)
        setResult(RESULT_OK, returnIntent)
        finish()
        // Uses the same slide animation as the back button so every exit looks alike.
        overridePendingTransition(R.anim.slide_from_top,R.anim.slide_in_top)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_from_top,R.anim.slide_in_top)
    }
}
