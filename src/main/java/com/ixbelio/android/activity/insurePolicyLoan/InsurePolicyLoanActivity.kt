package com.ixbelio.android.activity.insurePolicyLoan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import analytics2.ActivityHelper
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel

class InsurePolicyLoanActivity : AppCompatActivity() {
    lateinit var viewModel: MoneyWideGetLoanViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insure_policy_loan)
        ActivityHelper.register(this)
        val apiService = ApiServiceProvider.createApiService(this)
        val factory = MoneyWideViewModelFactory(apiService = apiService)
        // The ViewModel is scoped to this activity and built by MoneyWideViewModelFactory, which
        // passes the API service into its constructor.
        viewModel = ViewModelProvider(this, factory).get(MoneyWideGetLoanViewModel::class.java)


    }
}
