package com.melsania.reimbursement.activity

import app.diagnosis.ClaimDetailsController
import analytics.CleverTapTracker
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.binding2.ProgressListBinding
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.UpdateId
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network3.ApiServiceFactory
import network.ApiBaseUrls
import res.LayoutIds
import app.prefs.SessionManagerImpl
import app.common.util.Resource
import app.common.util.ResourceStatus
import app.common.util.makeStatusBarTransparent

class IpdClaimStatusActivity : AppCompatActivity() {

    lateinit var binding: ProgressListBinding
    var apiService: ApiService? = null
        private set
    private var token: String? = null
    var updateId = 0
        private set
    private var claimId = 0
    val TAG = IpdClaimStatusActivity::class.java.simpleName
    val adapter = ClaimDetailsController()
    private val exceptionHandler = ExceptionLogger(this)


    /**
     * Emits loading first, then success or error on the IO dispatcher. With no token apiService is
     * null, so this emits success with null data.
     */
    fun getClaimStatus(claimId: Int): LiveData<Resource<ResponseIpdClaimStatus>> = liveData(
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
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_IPD_CLAIM_STATUS)
        makeStatusBarTransparent(this)
        binding.toolbarBinding.label.text = "Reimbursement"
        binding.titleText.text = "Home"
        CleverTapTracker.trackScreen("GMC Claim Status Screen",this)
        claimId = intent.getIntExtra("claim_id", 0)
        token = SessionManagerImpl.getInstance(this).getToken()
        // A missing extra gives 0, and 0 skips the update post below.
        updateId = intent.getIntExtra("updateId", 0)
        if (token != null) {
            Log.d(TAG, "$token $updateId")
            val url = ApiBaseUrls.getBaseUrl(this)
            apiService = ApiServiceFactory.createService(url, applicationContext, token!!)
        }

        binding.titleText.setOnClickListener {
            // Home and back behave the same. Each also finishes the upload and cashless screens,
            // and any exception from that is printed and ignored.
            @Suppress("DEPRECATION") finish()
            try {
                IpdUploadDocumentsActivity.currentActivity?.finish()
                IpdCashlessActivity.getActivity()?.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(20)
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbarBinding.icon.setOnClickListener {
            @Suppress("DEPRECATION") finish()
            try {
                IpdUploadDocumentsActivity.currentActivity?.finish()
                IpdCashlessActivity.getActivity()?.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // claimId is 0 when the extra is missing. The request is still sent with 0.
        getClaimStatus(claimId).observe(this) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val data = it.data
                    if (data != null) {
                        val claimInfo = data.claimInfo
                        // A single status entry gets the summary layout and the cashless title.
                        // More entries get the detail layout with documents.
                        if (claimInfo.status.size == 1) {
                            adapter.addSummaryModels(
                                claimInfo,
                                data.disclaimerKey,
                                data.addressKey
                            )
                            binding.toolbarBinding.label.text = "Cashless Intimation"
                        } else {
                            adapter.addDetailModels(
                                claimInfo,
                                claimInfo.documents,
                                data.disclaimerKey,
                                data.addressKey
                            )
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResourceStatus.ERROR -> {
                    Toast.makeText(this, it.data?.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (updateId > 0) {
            // The post runs in a standalone scope, so finishing this activity does not cancel it.
            // Failures go to exceptionHandler.
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                apiService?.postUpdateId(UpdateId(updateId))
            }
        }
    }
}
