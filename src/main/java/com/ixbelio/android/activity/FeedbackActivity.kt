package com.ixbelio.android.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import app.databinding2.ProfileCardBinding
import helpers.SessionsCallback
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.squareup.picasso.Picasso
import com.melsania.helper.model.FeedbackInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Rating screen for one consultation. It requires a FeedbackInfo in the "ratingInfo" extra; the
 * cast throws if that extra is missing.
 */
class FeedbackActivity : AppCompatActivity() {

    lateinit var binding: ProfileCardBinding
    var feedbackInfo: FeedbackInfo? = null
    var rating: Float = 0.toFloat()
    private val selectedTags: MutableList<String> = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ProfileCardBinding>(
            this,
            R.layout.activity_consultation_feedback
        )

        feedbackInfo = intent.getSerializableExtra("ratingInfo") as FeedbackInfo
        val tags = feedbackInfo!!.goodTags
        renderTags(tags)

        binding.cardShadow.setVisibility(View.GONE)

        // The skip link appears only after 5 seconds, and never when feedback is mandatory.
        if (!feedbackInfo!!.isMandatoryFeedback) {
            Handler().postDelayed(Runnable {
                binding.footerText.setVisibility(View.VISIBLE)
            }, 5000)
        }

        // A rating above 3 shows goodTags, and 3 or below shows badTags: 3.5 shows good, 3 shows
        // bad. selectedTags is not cleared here, so tags ticked in the other list stay selected.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            this.rating = rating

            if (rating > 0)
                binding.cardShadow.setVisibility(View.VISIBLE)
            else
                binding.cardShadow.setVisibility(View.GONE)

            if (rating > 3) {
                renderTags(feedbackInfo!!.goodTags)
            } else {
                renderTags(feedbackInfo!!.badTags)
            }
        }

        // requestId > 0 marks an offline appointment. Zero or below is treated as online.
        if (feedbackInfo!!.requestId > 0) {
            binding.feesText.text = "Offline Consultation"
            Visit.getInstance().openChat("Offline Appointments Feedback Screen", this)
        } else {
            binding.feesText.text = "Online Consultation"
            Visit.getInstance().openChat("Online Consultations Feedback Submit", this)
        }

        binding.specialityText.text = feedbackInfo!!.doctorName
        binding.experienceText.text = feedbackInfo!!.vertical
        binding.ratingLabel.text = "Booked For: " + feedbackInfo!!.patientName
        binding.nameText.text = feedbackInfo!!.appointmentDate

        Picasso.get().load(feedbackInfo!!.profileImg).placeholder(R.drawable.doctor_profile_placeholder).error(R.drawable.doctor_profile_placeholder).into(
            binding.avatarImage
        )

        binding.priceText.setOnClickListener {
            val props = JSONObject()
            try {
                props.put("screenName", resources.getString(R.string.feedback))
                props.put("category", getString(R.string.gaCategoryOfflineConsult))
                // toInt truncates, so 4.5 is sent as 4.
                props.put("rating", rating.toInt())
                props.put("requestId", feedbackInfo!!.requestId)
                props.put("consultationId", feedbackInfo!!.consultationId)
                props.put("tags", selectedTags)
            } catch (n: JSONException) {
                n.printStackTrace()
            }

            if (feedbackInfo!!.requestId > 0) {
                Visit.getInstance().trackEvent("Offline Appointments Feedback Submit", props)
            } else {
                Visit.getInstance().trackEvent("Online Consultations Feedback Submit", props)
            }

            submitRating()
        }

        binding.footerText.setOnClickListener {
            val props = JSONObject()
            try {
                props.put("screenName", resources.getString(R.string.feedback))
                props.put("category", getString(R.string.gaCategoryOfflineConsult))
                props.put("requestId", feedbackInfo!!.requestId)
                props.put("consultationId", feedbackInfo!!.consultationId)
            } catch (n: JSONException) {
                n.printStackTrace()
            }

            if (feedbackInfo!!.requestId > 0) {
                Visit.getInstance().trackEvent("Offline Appointments Skip Feedback Button", props)
            } else {
                Visit.getInstance().trackEvent("Online Consultations Skip Feedback Button", props)
            }

            submitSkip()
        }
    }

    fun renderTags(tags: List<String>) {
        binding.footerContainer.removeAllViews()

        // Each item is inserted at index 0, so the last tag ends up on top. Checkbox ids are 0 to
        // n-1, and the 40 margin is in pixels, not dp.
        for (i in tags.indices) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val item = inflater.inflate(R.layout.layout_feedback_tags, null)
            val checkBox: CheckBox = item.findViewById(R.id.checkBox)
            checkBox.setId(i)
            checkBox.setOnCheckedChangeListener { compoundButton, checked ->
                if (checked) {
                    // Removal is by value, so with duplicate tag strings only the first match is
                    // removed.
                    selectedTags.add(tags[i])
                } else {
                    selectedTags.remove(tags[i])
                }

            }
            checkBox.text = tags[i]
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(0, 40, 0, 0)

            item.layoutParams = params
            binding.footerContainer.addView(item, 0, params)
        }
    }

    private fun submitRating() {
        val jsonObject = JSONObject()

        try {
            // Truncated like the tracked rating. The version value is the same constant used in
            // submitSkip.
            jsonObject.put("rating", rating.toInt())
            jsonObject.put("tags", selectedTags)

            jsonObject.put("consultationId", feedbackInfo!!.consultationId)
            jsonObject.put("requestId", feedbackInfo!!.requestId)
            jsonObject.put("version", 1800009462)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Uses the same "above 3" threshold that selects goodTags.
        if (rating > 3f) SessionsCallback.onPositiveRating(this, this)

        // The screen closes before the request is sent. The callback never refers back to this
        // activity.
        finish()

        OkHttpRequests.postRequestHandler(ApiUrls.rateVersionUrl, jsonObject, "POST_RATING")
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FeedbackSubmitCallback())
    }

    private fun submitSkip() {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("consultationId", feedbackInfo!!.consultationId)
            jsonObject.put("requestId", feedbackInfo!!.requestId)
            jsonObject.put("version", 1800009462)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // As in submitRating, the screen closes first and the skip request completes in the
        // background.
        finish()

        OkHttpRequests.postRequestHandler(ApiUrls.skipRateUrl, jsonObject, "POST_RATING")
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FeedbackSkipCallback())
    }
}
