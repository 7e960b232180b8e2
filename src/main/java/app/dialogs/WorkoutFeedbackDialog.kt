package app.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding2.FeedbackDialogBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.melsania.helper.model.Session
import images.ImageCornerUtils

/**
 * Callers set session before showing, and also workOutTime when showSessionDetails is true. Each
 * mood tap refills selectedReasons and opens a FeedbackDialogFragment with that mood's icon, label
 * and reasons.
 */
class WorkoutFeedbackDialog : DialogFragment() {

    companion object {
        private  val tagName = javaClass.simpleName
        fun getTagName() : String = tagName
    }
    lateinit var session: Session
    lateinit var workOutTime : String
    lateinit var binding : FeedbackDialogBinding
    var kcal : Double = 0.0
    var workoutType : String? = "Workout"
    private val workoutLowReasons = mutableListOf<String>()
    private val workoutMidReasons = mutableListOf<String>()
    private val workoutHighReasons = mutableListOf<String>()

    private val meditationLowReasons = mutableListOf<String>()
    private val meditationMidReasons = mutableListOf<String>()
    private val meditationHighReasons = mutableListOf<String>()

    /**
     * Cleared and refilled on every mood tap, so it holds only the last tapped mood's reasons.
     */
    private val selectedReasons = mutableListOf<String>()
    private var selectedIconRes = R.drawable.ic_sad
    private var selectedMoodLabel = "Bored" // Default to "Bored" mood
    var showSessionDetails = false
    private fun onCloseClick(view: View) {
       dialog?.dismiss()
    }

    private fun onBoredClick(view: View) {
        selectedReasons.clear()
        selectedIconRes = R.drawable.ic_sad
        selectedMoodLabel = "Bored"

        // Only the exact string "Meditation" selects the meditation lists; any other workoutType
        // falls back to the workout lists.
        if (workoutType == "Meditation")
            selectedReasons.addAll(meditationLowReasons)
        else
            selectedReasons.addAll(workoutLowReasons)

        showFeedbackSheet(1)
    }

    private fun onUnsureClick(view: View) {
        selectedMoodLabel = "Unsure"
        selectedReasons.clear()
        selectedIconRes = R.drawable.ic_neutral

        // Unsure shares the low reason list with Bored.
        if (workoutType == "Meditation")
            selectedReasons.addAll(meditationLowReasons)
        else
            selectedReasons.addAll(workoutLowReasons)

        showFeedbackSheet(2)
    }

    private fun onNotTooBadClick(view: View) {
        selectedReasons.clear()
        selectedMoodLabel = "Not Too Bad"
        selectedIconRes = R.drawable.ic_happy
        if (workoutType == "Meditation")
            selectedReasons.addAll(meditationMidReasons)
        else
            selectedReasons.addAll(workoutMidReasons)

        showFeedbackSheet(3)
    }
    private fun onPrettyGoodClick(view: View) {
        selectedMoodLabel = "Pretty Good"
        selectedReasons.clear()
        selectedIconRes = R.drawable.ic_normal_happy

        // Pretty Good and Awesome both use the high reason list.
        if (workoutType == "Meditation")
            selectedReasons.addAll(meditationHighReasons)
        else
            selectedReasons.addAll(workoutHighReasons)

        showFeedbackSheet(4)
    }
    private fun onAwesomeClick(view: View) {

        selectedReasons.clear()
        selectedIconRes = R.drawable.ic_super_happy
        selectedMoodLabel = "Awesome"

        if (workoutType == "Meditation")
            selectedReasons.addAll(meditationHighReasons)
        else
            selectedReasons.addAll(workoutHighReasons)

        showFeedbackSheet(5)
    }

    fun showFeedbackSheet(optionIndex : Int){
        val fm = FeedbackDialogFragment()
        fm.iconRes = selectedIconRes
        fm.feedback = selectedMoodLabel
        fm.tagLabels = selectedReasons
        // Reading session here throws if it was never set.
        fm.sessionId = session.sessionId
        fm.show(childFragmentManager, FeedbackDialogFragment.getTag())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedbackDialogBinding.inflate(inflater,container,false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // set No Title Style
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // workOutTime is read only in this branch, so it may stay unset when details are hidden.
        if (showSessionDetails) {
            binding.emojiBar.valueThree.text =  session.title
            binding.emojiBar.valueTwo.text = session.description
            binding.emojiBar.valueOne.text = workOutTime
        } else {
            binding.emojiBar.cardLayout.visibility = View.GONE
        }
        // A value of 0.0 hides the kcal text and both icons. For example, 120.5 shows as "120.5
        // Kcal".
        if (kcal!=0.0)
            binding.emojiBar.titleText.text = "$kcal"+" Kcal"
        else {
            binding.emojiBar.titleText.visibility = View.GONE
            binding.emojiBar.imageTwo.visibility = View.GONE
            binding.emojiBar.imageOne.visibility = View.GONE
        }

        // These lists are only appended to and never cleared, so each onViewCreated run on the
        // same instance adds the entries again.
        workoutLowReasons.add("Bad Video Quality")
        workoutLowReasons.add("Audio Quality")
        workoutLowReasons.add("Instructor")
        workoutLowReasons.add("Difficulty Level")
        workoutLowReasons.add("Ineffective Workout")

        workoutMidReasons.add("Video Quality")
        workoutMidReasons.add("Audio Quality")
        workoutMidReasons.add("Instructor")
        workoutMidReasons.add("Difficulty Level")
        workoutMidReasons.add("Effective")

        workoutHighReasons.add("Video Quality")
        workoutHighReasons.add("Audio Quality")
        workoutHighReasons.add("Instructor")
        workoutHighReasons.add("Difficulty Level")
        workoutHighReasons.add("Effective Workout")

        meditationLowReasons.add("Ineffective")
        meditationLowReasons.add("Irrelevant Content")
        meditationLowReasons.add("Too short")
        meditationLowReasons.add("Language")
        meditationLowReasons.add("Instructor")

        meditationMidReasons.add("Content")
        meditationMidReasons.add("Quality")
        meditationMidReasons.add("Language")
        meditationMidReasons.add("Effective")
        meditationMidReasons.add("Instructor")

        meditationHighReasons.add("Effective")
        meditationHighReasons.add("Relevant Content")
        meditationHighReasons.add("Right Length")
        meditationHighReasons.add("Language")
        meditationHighReasons.add("Instructor")


        Glide.with(binding.emojiBar.filterImage)
            .load(session.thumbnailUrl)
            .apply(ImageCornerUtils.roundedCorners(300))
            .into(binding.emojiBar.filterImage)

        // The binding names do not follow the mood order. feedbackLayout closes the dialog,
        // ratingIcon1 is Bored, bannerImage is Unsure, closeIcon is Not Too Bad, ratingIcon3 is
        // Pretty Good and ratingIcon2 is Awesome.
        binding.feedbackLayout.setOnClickListener(this::onCloseClick)
        binding.ratingIcon1.setOnClickListener(this::onBoredClick)
        binding.bannerImage.setOnClickListener(this::onUnsureClick)
        binding.closeIcon.setOnClickListener(this::onNotTooBadClick)
        binding.ratingIcon3.setOnClickListener(this::onPrettyGoodClick)
        binding.ratingIcon2.setOnClickListener(this::onAwesomeClick)

    }
}
