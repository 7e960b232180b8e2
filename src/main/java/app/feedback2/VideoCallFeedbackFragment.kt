package app.feedback2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import api.endpoints.ApiUrls
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.twilio.TwilioVideoCallActivity
import app.databinding2.RatingBarLayoutBinding
import app.databinding2.ThankYouBinding2
import org.json.JSONException
import org.json.JSONObject

/**
 * Post-call rating dialog. The user rates the call 1 to 5 and picks reasons. Submit posts the
 * rating, then shows a thank-you dialog and finishes the call screen.
 */
class VideoCallFeedbackFragment : DialogFragment() {

    companion object Factory {
        private const val ADD_NEW_PATIENT = "ADDNEWPATIENT"

        fun create2(): VideoCallFeedbackFragment {
            val videoCallRatingFragment = VideoCallFeedbackFragment()
            val bundle = Bundle()
            videoCallRatingFragment.arguments = bundle
            return videoCallRatingFragment
        }
    }

    lateinit var binding: RatingBarLayoutBinding
    private var rating = 0
    private var sessionId = 0
    /**
     * Must be assigned before submit. Otherwise the timer in showCallEndedDialog throws
     * UninitializedPropertyAccessException when it reads this.
     */
    lateinit var videoCallActivity: TwilioVideoCallActivity
    /**
     * Holds the label text of each selected reason, and selection is tracked by that text. It is
     * never cleared when the rating changes, so earlier picks stay in the list and are posted.
     */
    private val tags: MutableList<String> = ArrayList()


    /**
     * The float is truncated for the request. For example, 2.5 is stored as 2 and still takes the
     * below-3 branch.
     */
    private fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromTouch: Boolean) {
        this.rating = rating.toInt()
        val submitButton: View = binding.summaryInput.actionButton
        // Any rating change enables submit, even before a reason is picked.
        submitButton.isEnabled = true
        binding.summaryInput.root.visibility = View.VISIBLE
        // Ratings below 3 offer four connection-failure reasons, and the fifth slot is hidden.
        if (rating > 0f && rating < 3f) {
            binding.summaryInput.label1.visibility = View.VISIBLE
            binding.summaryInput.label2.visibility = View.VISIBLE
            binding.summaryInput.label3.visibility = View.VISIBLE
            binding.summaryInput.label4.visibility = View.VISIBLE
            binding.summaryInput.label5.visibility = View.GONE
            binding.summaryInput.label1.text = "I could not hear any sound"
            binding.summaryInput.label2.text = "I could not see any video"
            binding.summaryInput.label3.text = "Call ended unexpectedly"
            binding.summaryInput.label4.text =
                "The other side could not hear/see me"
            binding.summaryInput.container.visibility = View.VISIBLE
        } else if (rating == 3f) {
            binding.summaryInput.label1.visibility = View.VISIBLE
            binding.summaryInput.label2.visibility = View.VISIBLE
            binding.summaryInput.label3.visibility = View.VISIBLE
            binding.summaryInput.label4.visibility = View.VISIBLE
            binding.summaryInput.label5.visibility = View.VISIBLE
            binding.summaryInput.label1.text = "I heard noise/echo in the call"
            binding.summaryInput.label2.text = "Video kept freezing"
            binding.summaryInput.label3.text = "Image quality was poor"
            binding.summaryInput.label4.text = "Audio quality was poor"
            binding.summaryInput.label5.text = "Call ended unexpectedly"
            binding.summaryInput.container.visibility = View.VISIBLE
        } else if (rating == 4f) {
            binding.summaryInput.label1.visibility = View.VISIBLE
            binding.summaryInput.label2.visibility = View.VISIBLE
            binding.summaryInput.label3.visibility = View.GONE
            binding.summaryInput.label4.visibility = View.GONE
            binding.summaryInput.label5.visibility = View.GONE
            binding.summaryInput.label1.text = "Video quality was not perfect"
            binding.summaryInput.label2.text = "Audio quality was not perfect"
            binding.summaryInput.container.visibility = View.VISIBLE
        } else if (rating == 5f) {
            binding.summaryInput.label1.visibility = View.GONE
            binding.summaryInput.label2.visibility = View.GONE
            binding.summaryInput.label3.visibility = View.GONE
            binding.summaryInput.label4.visibility = View.GONE
            binding.summaryInput.label5.visibility = View.GONE
            // A rating of 5 asks for no reasons and hides the whole group.
            binding.summaryInput.container.visibility = View.GONE
        }
    }

    private fun onReasonOneClicked(view: View?) {
        // The current label decides the toggle. If the text is already in tags, the click
        // deselects it; otherwise it selects it.
        if (tags.contains(binding.summaryInput.label1.text.toString())) {
            deselectReason(binding.summaryInput.label1)
        } else {
            selectReason(binding.summaryInput.label1)
        }
    }

    private fun onReasonTwoClicked(view: View?) {
        if (tags.contains(binding.summaryInput.label2.text.toString())) {
            deselectReason(binding.summaryInput.label2)
        } else {
            selectReason(binding.summaryInput.label2)
        }
    }

    private fun onReasonThreeClicked(view: View?) {
        if (tags.contains(binding.summaryInput.label3.text.toString())) {
            deselectReason(binding.summaryInput.label3)
        } else {
            selectReason(binding.summaryInput.label3)
        }
    }

    private fun onReasonFourClicked(view: View?) {
        if (tags.contains(binding.summaryInput.label4.text.toString())) {
            deselectReason(binding.summaryInput.label4)
        } else {
            selectReason(binding.summaryInput.label4)
        }
    }

    private fun onReasonFiveClicked(view: View?) {
        if (tags.contains(binding.summaryInput.label5.text.toString())) {
            deselectReason(binding.summaryInput.label5)
        } else {
            selectReason(binding.summaryInput.label5)
        }
    }

    private fun onSubmitClicked(view: View?) {
        finishFeedback()
    }

    /**
     * Fire-and-forget. The response and any error are only logged, and nothing waits for the
     * request before the dialog closes.
     */
    private fun submitFeedback() {
        val postData = JSONObject()
        try {
            postData.put("rating", rating)
            postData.put("sessionId", sessionId)
            postData.put("tags", tags)
        } catch (e: JSONException) {
            // A JSONException is only printed. The event and request still go out with whatever
            // fields were put.
            e.printStackTrace()
        }
        Visit.getInstance().trackEvent("Video Call Feedback Submit", postData)
        OkHttpRequests.postRequestHandler(ApiUrls.userFeedbackUrl, postData, "POST_RATING")
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : rx.Subscriber<JSONObject>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(feedbackSubmitResponse: JSONObject?) {
                    Log.d("bew", feedbackSubmitResponse.toString())
                }
            })
    }

    /**
     * Not reached by dismiss() from finishFeedback. When isCancelable is false, back press and
     * outside touch do not reach it either.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Visit.getInstance().openChat("Video Call Appointments Skip Feedback Button", activity)
    }

    override fun onCreateDialog(savedInstanceSate: Bundle?): Dialog {
        val fullScreenDialog = dialog
        fullScreenDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return super.onCreateDialog(savedInstanceSate)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        binding = RatingBarLayoutBinding.inflate(inflater, container, false)
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            // A window feature must be requested before the dialog's content view is set, or
            // requestFeature throws. It is requested here, before the content is attached.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            // The dialog can only be left through submit. This is set only when the dialog and
            // window exist.
            isCancelable = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingView.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> onRatingChanged(ratingBar, rating, fromUser) }
        binding.summaryInput.label1
            .setOnClickListener { v -> onReasonOneClicked(v) }
        binding.summaryInput.label2
            .setOnClickListener { v -> onReasonTwoClicked(v) }
        binding.summaryInput.label3
            .setOnClickListener { v -> onReasonThreeClicked(v) }
        binding.summaryInput.label4
            .setOnClickListener { v -> onReasonFourClicked(v) }
        binding.summaryInput.label5
            .setOnClickListener { v -> onReasonFiveClicked(v) }
        binding.summaryInput.actionButton
            .setOnClickListener { v -> onSubmitClicked(v) }
    }

    fun selectReason(textview: TextView) {
        tags.add(textview.text.toString())
        binding.summaryInput.actionButton.isEnabled = true;
        textview.setBackgroundResource(R.drawable.background_edittext_selected)
    }

    fun setSessionId(sessionId: Int) {
        this.sessionId = sessionId
    }

    /**
     * The request is sent before the dialog goes away. The thank-you dialog is then built on the
     * activity, so the fragment must still be attached.
     */
    fun finishFeedback() {
        submitFeedback()
        if (dialog != null) {
            dialog!!.dismiss()
        }
        showCallEndedDialog()
    }

    fun showCallEndedDialog() {
        val dialogBinding = ThankYouBinding2
            .inflate(LayoutInflater.from(activity))
        // The cast fails if the fragment is no longer attached and activity is null.
        val builder = AlertDialog.Builder(activity as Context)
        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        alertDialog.show()
        // Closes the dialog and the call screen after one second
        object : CountDownTimer(1_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                alertDialog.dismiss()
                // Finishing the activity ends the call screen behind the dialog.
                videoCallActivity!!.finish()
            }
        }.start()
    }

    /**
     * Select adds a label only when it is absent, so removing one entry clears the selection.
     */
    fun deselectReason(textview: TextView) {
        tags.remove(textview.text.toString())
        textview.setBackgroundResource(R.drawable.edit_text_background)
    }
}
