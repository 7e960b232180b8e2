package app.dialogs

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.model.ResponseCart
import com.melsania.helper.utils.ScreenUtils
import api.endpoints.ApiUrls
import app.databinding2.FeedbackReasonDialogBinding
import com.google.gson.JsonObject

/**
 * Dialog for rating a session: the user toggles any of five reason options, adds a remark and
 * submits. Callers set tagLabels, iconRes, feedback and sessionId before the view is created.
 */
class FeedbackDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * One toggle per option: index 0 to 4 maps to reasonOption1 to reasonOption5. All start
     * unselected.
     */
    private val selectedFlags: MutableList<Boolean> = mutableListOf(false, false, false, false, false)
    /**
     * Labels of the selected options, kept in step with selectedFlags by refreshSelection. Newly
     * selected labels are appended, so the order follows selection order, not option order.
     */
    private val selectedTags: MutableList<String> = mutableListOf()
    /**
     * Must hold at least five entries. bindLabels and refreshSelection index 0 to 4 directly, so a
     * shorter list throws IndexOutOfBoundsException when the view is built.
     */
    var tagLabels : List<String> = ArrayList()
    var iconRes = R.drawable.ic_sad
    /**
     * Shown as the dialog title and sent as the "feedback" field.
     */
    var feedback = "Bored"
    var sessionId = 0

    companion object {
        private val TAG = javaClass.simpleName
        fun getTag() = TAG
    }

    lateinit var binding: FeedbackReasonDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedbackReasonDialogBinding.inflate(inflater, container, false)
        // The transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the returned view becomes the dialog content; it throws
        // once content has been added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // The width is fixed at 90% of the screen each time the dialog starts, e.g. 1080 px
            // gives 972 px. The height wraps the content.
            val screenWidth = ScreenUtils.screenWidth(it)
            dialog?.window?.setLayout(
                (screenWidth * 0.90).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLabels()

        setClickListeners()

        binding.closeIcon.setImageResource(iconRes)

        binding.titleText.text = feedback

        binding.submitLayout.setOnClickListener {
            submitFeedback()
        }
    }

    private fun bindLabels() {
        binding.reasonOption1.label.text = tagLabels[0]
        binding.reasonOption2.label.text = tagLabels[1]
        binding.reasonOption3.label.text = tagLabels[2]
        binding.reasonOption4.label.text = tagLabels[3]
        binding.reasonOption5.label.text = tagLabels[4]

        // All check icons start hidden to match selectedFlags, which starts all false.
        binding.reasonOption1.checkIcon.visibility = View.GONE
        binding.reasonOption2.checkIcon.visibility = View.GONE
        binding.reasonOption3.checkIcon.visibility = View.GONE
        binding.reasonOption4.checkIcon.visibility = View.GONE
        binding.reasonOption5.checkIcon.visibility = View.GONE
    }

    /**
     * Redraws all five options from selectedFlags and adds or removes each label in selectedTags.
     * The contains checks keep each label in at most once, so rerunning with unchanged flags
     * changes nothing.
     */
    private fun refreshSelection() {
        selectedFlags.forEachIndexed { index, b ->
            when(index) {
                // Selected means a blue filled background, a visible check and white text;
                // unselected means a hollow grey background, a hidden check and grey text. Cases 1
                // to 4 repeat this for the other options.
                0 -> {
                    if(b) {
                        if (!selectedTags.contains(tagLabels[0]))
                            selectedTags.add(tagLabels[0])

                        binding.reasonOption1.container.setBackgroundResource(R.drawable.blue_round_bg_8)
                        binding.reasonOption1.checkIcon.visibility = View.VISIBLE
                        binding.reasonOption1.label.setTextColor(Color.parseColor("#ffffff"))
                    }
                    else {
                        if(selectedTags.contains(tagLabels[0]))
                            selectedTags.remove(tagLabels[0])

                        binding.reasonOption1.container.setBackgroundResource(R.drawable.grey_round_bg_8_hollow)
                        binding.reasonOption1.checkIcon.visibility = View.GONE
                        binding.reasonOption1.label.setTextColor(Color.parseColor("#585969"))
                    }
                }
                1 -> {
                    if(b) {
                        if (!selectedTags.contains(tagLabels[1]))
                            selectedTags.add(tagLabels[1])

                        binding.reasonOption2.container.setBackgroundResource(R.drawable.blue_round_bg_8)
                        binding.reasonOption2.checkIcon.visibility = View.VISIBLE
                        binding.reasonOption2.label.setTextColor(Color.parseColor("#ffffff"))
                    }
                    else {
                        if(selectedTags.contains(tagLabels[1]))
                            selectedTags.remove(tagLabels[1])
                        binding.reasonOption2.container.setBackgroundResource(R.drawable.grey_round_bg_8_hollow)
                        binding.reasonOption2.checkIcon.visibility = View.GONE
                        binding.reasonOption2.label.setTextColor(Color.parseColor("#585969"))
                    }
                }
                2 -> {
                    if(b) {
                        if (!selectedTags.contains(tagLabels[2]))
                            selectedTags.add(tagLabels[2])

                        binding.reasonOption3.container.setBackgroundResource(R.drawable.blue_round_bg_8)
                        binding.reasonOption3.checkIcon.visibility = View.VISIBLE
                        binding.reasonOption3.label.setTextColor(Color.parseColor("#ffffff"))
                    }
                    else {
                        if(selectedTags.contains(tagLabels[2]))
                            selectedTags.remove(tagLabels[2])
                        binding.reasonOption3.container.setBackgroundResource(R.drawable.grey_round_bg_8_hollow)
                        binding.reasonOption3.checkIcon.visibility = View.GONE
                        binding.reasonOption3.label.setTextColor(Color.parseColor("#585969"))
                    }
                }
                3 -> {
                    if(b) {
                        if (!selectedTags.contains(tagLabels[3]))
                            selectedTags.add(tagLabels[3])

                        binding.reasonOption4.container.setBackgroundResource(R.drawable.blue_round_bg_8)
                        binding.reasonOption4.checkIcon.visibility = View.VISIBLE
                        binding.reasonOption4.label.setTextColor(Color.parseColor("#ffffff"))
                    }
                    else {
                        if(selectedTags.contains(tagLabels[3]))
                            selectedTags.remove(tagLabels[3])
                        binding.reasonOption4.container.setBackgroundResource(R.drawable.grey_round_bg_8_hollow)
                        binding.reasonOption4.checkIcon.visibility = View.GONE
                        binding.reasonOption4.label.setTextColor(Color.parseColor("#585969"))
                    }
                }
                4 -> {
                    if(b) {
                        if (!selectedTags.contains(tagLabels[4]))
                            selectedTags.add(tagLabels[4])

                        binding.reasonOption5.container.setBackgroundResource(R.drawable.blue_round_bg_8)
                        binding.reasonOption5.checkIcon.visibility = View.VISIBLE
                        binding.reasonOption5.label.setTextColor(Color.parseColor("#ffffff"))
                    }
                    else {
                        if(selectedTags.contains(tagLabels[4]))
                            selectedTags.remove(tagLabels[4])
                        binding.reasonOption5.container.setBackgroundResource(R.drawable.grey_round_bg_8_hollow)
                        binding.reasonOption5.checkIcon.visibility = View.GONE
                        binding.reasonOption5.label.setTextColor(Color.parseColor("#585969"))
                    }
                }
            }
            Log.d(TAG, selectedTags.toString())
        }
    }

    private fun setClickListeners() {
        binding.reasonOption1.container.setOnClickListener(this)
        binding.reasonOption2.container.setOnClickListener(this)
        binding.reasonOption3.container.setOnClickListener(this)
        binding.reasonOption4.container.setOnClickListener(this)
        binding.reasonOption5.container.setOnClickListener(this)
    }

    private fun submitFeedback() {
        // The activity is finished and the dialog dismissed before the request is built, so the
        // user never waits on the request and its result is never shown.
        activity?.finish()
        dialog!!.dismiss()

        val json = JsonObject()
        json.addProperty("sessionId", sessionId)
        json.addProperty("feedback", feedback)
        // Tags go as one string in List.toString form, e.g. ["Slow", "Noisy"] becomes "[Slow,
        // Noisy]". No selection sends "[]".
        json.addProperty("tags", selectedTags.toString())
        json.addProperty("remark", binding.commentEditText.text.toString())

        val compositeDisposable = CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.tikReviewUrl, json,
                ResponseCart::class.java
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .doOnTerminate {
                }
                .subscribe({
                    it.message.equals("serverError", true)
                }, {
                } ))

    }

    /**
     * Each option tap flips its flag and then redraws every option. Clicks from any other view
     * match no branch and do nothing.
     */
    override fun onClick(v: View?) {
        when(v) {
            binding.reasonOption1.container -> {
                selectedFlags[0] = !selectedFlags[0]
                refreshSelection()
            }
            binding.reasonOption2.container -> {
                selectedFlags[1] = !selectedFlags[1]
                refreshSelection()
            }
            binding.reasonOption3.container -> {
                selectedFlags[2] = !selectedFlags[2]
                refreshSelection()
            }
            binding.reasonOption4.container -> {
                selectedFlags[3] = !selectedFlags[3]
                refreshSelection()
            }
            binding.reasonOption5.container -> {
                selectedFlags[4] = !selectedFlags[4]
                refreshSelection()
            }
        }
    }
}
