package com.melsania.reimbursement.activity

import app.diagnosis.ClaimDetailsController
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.binding2.ListLoadingBinding
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.Dispatchers
import app.network3.ApiServiceFactory
import network.ApiBaseUrls
import res.LayoutIds
import app.prefs.SessionManagerImpl
import app.common.util.Resource
import app.common.util.ResourceStatus
import app.common.util.makeStatusBarTransparent

class IpdCashlessStatusActivity : AppCompatActivity() {

    companion object {
        const val MAX_ITEMS = 8
    }


    lateinit var binding: ListLoadingBinding
    var apiService: ApiService? = null
        private set
    private var token: String? = null
    private var claimId: Int? = null
    val adapter = ClaimDetailsController()


    /**
     * Emits loading first, then success or error on the IO dispatcher. With no token apiService is
     * null, so this emits success with null data rather than an error.
     */
    fun getClaimInfo(claimId: Int): LiveData<Resource<ResponseIpdClaimStatus>> = liveData(
        Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val response = apiService?.getClaimStatus(claimId)
            emit(Resource.success(response))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_IPD_CASHLESS_STATUS)
        makeStatusBarTransparent(this)
        binding.toolbarBinding.label.text = "Cashless Intimation"
        binding.toolbarBinding.icon.setOnClickListener {
            finish()
        }
        binding.titleText.text = "Home"
        binding.titleText.setOnClickListener {
            finish()
            // Home also closes the cashless activity if one is open. Back closes only this screen.
            IpdCashlessActivity.getActivity()?.finish()
        }
        binding.progressBar.visibility = View.VISIBLE
        token = SessionManagerImpl.getInstance(this@IpdCashlessStatusActivity).getToken()
        // A missing extra gives 0, so claimId is never null below and the status request is always
        // made.
        claimId = intent.getIntExtra("claim_id", 0)
        if (token != null) {
            val url = ApiBaseUrls.getBaseUrl(this)
            // token is a mutable property, so the null check above does not smart-cast it and !!
            // is needed.
            apiService = ApiServiceFactory.createService(url, applicationContext, token!!)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(20)
        claimId?.let { cId ->
            getClaimInfo(cId).observe(this) {
                if (it != null) {
                    when (it.status) {
                        ResourceStatus.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            val data = it.data
                            // data may be null, so the adapter can receive null for all three
                            // fields.
                            adapter.addSummaryModels(
                                data?.claimInfo,
                                data?.disclaimerKey,
                                data?.addressKey
                            )

                        }
                        // An error only hides the spinner. The list stays empty.
                        ResourceStatus.ERROR -> {
                            binding.progressBar.visibility = View.GONE

                        }
                        ResourceStatus.LOADING -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
