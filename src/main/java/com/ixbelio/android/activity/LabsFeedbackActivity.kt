package com.ixbelio.android.activity

import analytics2.ActivityHelper
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import api.endpoints.ApiUrls
import app.dashboard.LabTestPagerAdapter
import app.databinding2.PagerProgressBinding
import app.prefs.SessionManager
import com.ixbelio.android.R
import com.ixbelio.android.model.feedback.GoodAndBadTags
import com.ixbelio.android.presenter.LabFeedbackPresenter
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.LabsFeedbackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.RetrofitClientFactory

class LabsFeedbackActivity : AppCompatActivity(), LabFeedbackPresenter.StatusListener, PrescriptionListener {

    private val TAG = LabsFeedbackActivity::class.java.simpleName
    lateinit var binding: PagerProgressBinding
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val testDetails = mutableListOf<LabTestDetails>()
    private var feedbackInfoList: ArrayList<LabsFeedbackInfo>? = null
    lateinit var adapter: LabTestPagerAdapter
    lateinit var presenter: LabFeedbackPresenter
    lateinit var apiService: ApiService



    override fun onDetailsSubmitted(
        orderId: Int,
        selectedReasonList: List<String?>,
        comment: String?,
        index: Int,
        event: String?,
        isPositive: Boolean
    ) {
        presenter.submitFeedback(orderId,event!!,index,selectedReasonList,comment,isPositive)
    }

    /**
     * Expects testDetails to be non-empty. An empty list would throw when the last item is looked
     * up.
     */
    override fun onFeedbackSubmitted(orderId: Int) {

        //finish activity if submitted labs orderId is last item of list
        if(testDetails[testDetails.size - 1].orderId == orderId) {
            // The finish is delayed 1500 ms so the last page can still show after submitting. The
            // job is cancelled in onDestroy, so finish never runs once the activity is gone.
            binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            scope.launch {
                kotlinx.coroutines.delay(1500)
                finish()
            }
        }
        // This runs on the last item too. ViewPager2 clamps the index to the last page, so the
        // pager stays where it is.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }

    override fun onError(message: String?) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    /**
     * Tag lists come back in the same order as the events passed to getFeedbackDetails. Index i of
     * responseList therefore matches index i of feedbackInfoList. That list must be non-null and
     * at least as long, or the lookups throw.
     */
    override fun onFeedbackListLoaded(responseList: List<List<GoodAndBadTags?>?>?) {
        Log.d(TAG, responseList.toString())
        responseList!!.forEachIndexed {
            index,listItem ->
            testDetails.add(
                LabTestDetails(
                    feedbackInfoList!![index].orderId,
                    feedbackInfoList!![index].testName,
                    responseList[index]!!.filterNotNull(),
                    feedbackInfoList!![index].createdAt,
                    feedbackInfoList!![index].event
                )
            )
        }

        binding.progressBar.visibility = View.GONE
        // The adapter is only created once the tags have arrived. Until then the pager has no
        // pages and the progress bar stays visible.
        adapter = LabTestPagerAdapter(this,testDetails)
        binding.viewPager.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labs_feedback)
        ActivityHelper.initialize(this)
        binding.progressBar.visibility = View.VISIBLE
        feedbackInfoList = intent.getParcelableArrayListExtra("labFeedbackData")

        Log.d(TAG,"data: ${feedbackInfoList}")

        //disabling manual scrolling between view
        binding.viewPager.isUserInputEnabled = false

        val authToken = SessionManager.getInstance(this).authToken

        authToken?.let {
            val baseUrl = ApiUrls.apiRoot + "/"
            apiService = RetrofitClientFactory.newClient(
                baseUrl,
                applicationContext, authToken, true
            ).create(ApiService::class.java)
        }

        // apiService is only assigned when an auth token exists. Without a token, reading it here
        // throws UninitializedPropertyAccessException.
        presenter = LabFeedbackPresenter(apiService,this@LabsFeedbackActivity)
        val labsEvents = feedbackInfoList?.map {
            it.event
        }

        // With no extra in the intent, no tags are requested and the progress bar never hides.
        if (labsEvents != null) {
            presenter.getFeedbackDetails(labsEvents)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
