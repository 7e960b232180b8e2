package com.ixbelio.akzo_reimbursement.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.CleverTapTracker
import api.ApiServiceProvider
import app.binding.FormRatingBinding
import network.ApiBaseUrls
import app.brivovia.presenter.FeedbackPresenter
import app.prefs.SessionManagerImpl
import app.resource2.LayoutIds
import app.upload.retry.setTransparentStatusBar
import claims.epoxy.FeedbackModel
import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfo
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfoResponse
import com.melsania.helper.ratingbar.BaseRatingBar
import org.json.JSONObject

/**
 * Collects a star rating, the picked reason ids and optional text, logs them as an event, then
 * submits through the presenter.
 */
class ReimbursementFeedbackActivity : AppCompatActivity() , FeedbackModel.Listener,
    FeedbackPresenter.FeedbackStatusListener {

    lateinit var feedbackInfoResponse: FeedbackInfoResponse
    lateinit var apiService: ApiService
    lateinit var presenter: FeedbackPresenter
    private var accessToken: String? = null
    private val TAG = ReimbursementFeedbackActivity::class.java.simpleName
    private var claimId: Int = 0
    lateinit var baseUrl: String
    lateinit var binding :FormRatingBinding
    lateinit var adapter: FeedbackModel 
    private var claimCategoryName: String? = null
    private var claimStatus: String? = null
    private var bookingDate: String?= null
    /**
     * A set, so each reason id is kept once. mutableSetOf keeps insertion order, and toList sends
     * ids in that order.
     */
    private var selectedReasons: MutableSet<Int> = mutableSetOf()
    /**
     * Stays 0 until the rating bar reports a change. Until then the submit container is disabled.
     */
    private var selectedStars: Int = 0


    /**
     * The event payload and the presenter call are built separately; only the presenter call
     * reaches the feedback endpoint.
     */
    private fun submitFeedback(view: View) {

        val obj = JSONObject()
        obj.put("rating", selectedStars)
        obj.put("reason", selectedReasons.toList())
        obj.put("optionalReason", binding.input.text.toString().trim())
        obj.put("claimId", claimId)
        // bookingDate and claimCategoryName are left out of the event when null, rather than sent
        // empty.
        if(bookingDate != null){
            obj.put("bookingDate", bookingDate)
        }
        if(claimCategoryName != null){
            obj.put("claimCategoryName", claimCategoryName)
        }
        // org.json drops the key when the value is null, so a missing claimStatus is simply
        // absent.
        obj.put("claimStatus", claimStatus)

        CleverTapTracker.pushEventWithData("OPD Feedback Submitted", obj)

        // Uses reimbursementId from the passed claimInfo, not the claimId extra. Both claimInfo
        // and reimbursementId must be non-null here.
        presenter.submitFeedback(
            reimbursementId = feedbackInfoResponse.claimInfo!!.reimbursementId!!,
            feedbackIds = selectedReasons.toList(),
            stars = selectedStars,
            remark = binding.input.text.toString().trim()
        )

    }

    /**
     * The first rating change enables submit and sets a one-star floor on the bar.
     */
    private fun onRatingChanged(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        binding.container.isEnabled = true
        binding.ratingBar.minimumStars = 1f

        // At least one star must stay selected
        if (rating < 1f) {
            binding.ratingBar.rating = 1f
        }

        // toInt truncates, so a rating of 4.5 is sent as 4.
        selectedStars = rating.toInt()

        Log.d(TAG, "selectedStars: $selectedStars")
    }
    /**
     * A false checked flag adds the id and true removes it. Removing an id that is absent does
     * nothing.
     */
    override fun onFeedbackOptionClick(feedbackInfo: FeedbackInfo, checked: Boolean) {

        if(!checked) {
            selectedReasons.add(feedbackInfo.feedbackId)
        }

        if(checked) {
            selectedReasons.remove(feedbackInfo.feedbackId)
        }

        Log.d(TAG, selectedReasons.toString())

    }

    /**
     * The result extra lets the caller tell a submitted form from a back press.
     */
    override fun onSuccess() {
        val intent = Intent()
        intent.putExtra("submittedFeedback",true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The screen stays open after an error, so the same answers can be resent.
     */
    override fun onError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.FEEDBACK_FORM)
        setTransparentStatusBar(this@ReimbursementFeedbackActivity)
        adapter = FeedbackModel(this)
        // The "feedbackInfo" extra is required and must be a FeedbackInfoResponse. claimId falls
        // back to 0.
        feedbackInfoResponse = intent.getParcelableExtra<Parcelable>("feedbackInfo") as FeedbackInfoResponse
        claimId = intent.getIntExtra("claimId",0)
        claimCategoryName =  intent.getStringExtra("claimCategoryName")
        claimStatus =  intent.getStringExtra("claimStatus")
        bookingDate =  intent.getStringExtra("bookingDate")

        accessToken = SessionManagerImpl.getInstance(this).getAuthToken()
        baseUrl = ApiBaseUrls.getBaseUrl(this)
        // apiService is assigned only when a token exists, and the presenter below reads it.
        if(accessToken != null) apiService = ApiServiceProvider.createApiService(this.baseUrl,applicationContext,accessToken!!,true)
        binding.recycler.adapter = adapter

        presenter = FeedbackPresenter(apiService,this)

        // The response must carry a non-null feedbackInfo list to fill the options.
        adapter.addFeedbackItems(feedbackInfoResponse.feedbackInfo!!)

        binding.container.setOnClickListener(this::submitFeedback)
        // Submit starts disabled and is enabled by the first rating change.
        binding.container.isEnabled = false
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(ratingBar, rating, fromUser)
        }
        CleverTapTracker.trackScreen("OPD Feedback Screen",this)
    }
}
