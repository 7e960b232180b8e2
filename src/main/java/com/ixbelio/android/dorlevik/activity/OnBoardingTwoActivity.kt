package com.ixbelio.android.dorlevik.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import callback.QuestionCallback
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.model.QuestionDetails
import com.ixbelio.android.dorlevik.model.VideoOption
import com.squareup.picasso.Picasso
import app.databinding2.DashboardCardsBinding
import app.presenter.OnboardingQuestionPresenter
import analytics2.ActivityHelper

/**
 * Onboarding screen for the second question. It receives the first answer id, submits it to load
 * its own options, and passes its own chosen id (5–8) on to WeightActivity.
 */
class OnBoardingTwoActivity : AppCompatActivity(), View.OnClickListener, QuestionCallback {

    private var selectedAnswerId: Int = 0

    /**
     * Holds the answer id received from OnBoardingOneActivity. selectedAnswerId holds this
     * screen's own choice.
     */
    private var answerId: Int = 0

    lateinit var binding: DashboardCardsBinding

    private var hasSelection: Boolean = false

    /**
     * Maps answer ids 5–8 to selected flags. A flag set true here is never reset, so refreshTicks
     * clears every card chosen so far.
     */
    private val selectionStates = HashMap<Int, Boolean>()

    private val answerTracker = OnboardingQuestionPresenter()

    companion object{
        var currentActivity: Activity? = null
            private set
    }

    /**
     * Keys 5–8 must match the ids assigned in onClick and seeded in onCreate. Any other key
     * matches no branch and is skipped.
     */
    private fun refreshTicks() {
        selectionStates.forEach {
            if (it.value) when (it.key) {
                5 -> {
                    val selectedItemView = binding.carousel
                    val tickImageView = binding.tePassIcon3

                    deselectOption(selectedItemView, tickImageView)
                }
                6 -> {
                    val selectedItemView = binding.mainContent
                    val tickImageView = binding.tePassIcon5

                    deselectOption(selectedItemView, tickImageView)
                }
                7 -> {
                    val selectedItemView = binding.homePlans
                    val tickImageView = binding.tePassIcon4

                    deselectOption(selectedItemView, tickImageView)
                }
                8 -> {
                    val selectedItemView = binding.refferalEarnings
                    val tickImageView = binding.tePassIcon2

                    deselectOption(selectedItemView, tickImageView)
                }
            }
        }
    }

    fun selectOption(
        answerId: Int,
        selectedItemView: CardView,
        tickImageView: ImageView,
        arrowImageView: ImageView = binding.backgroundView,
        nextBtn: Button = binding.btnUpgradePlan
    ) {
        // Keep track of the currently selected answer ID
        selectedAnswerId = answerId
        // Deselect the previously selected answer
        refreshTicks()
        // refreshTicks must run before this line and before the view updates below. It disables
        // nextBtn and clears hasSelection, and would otherwise leave this card unselected.
        selectionStates[answerId] = true

        // Raise the arrow and move it towards the item
        arrowImageView.elevation = 6F
        // translationX sets an absolute target, so repeated selections leave the arrow 10 px right
        // of its layout position rather than moving it further.
        arrowImageView.animate().translationX(10F).setDuration(250).start()

        // Select the item
        selectedItemView.isSelected = true
        tickImageView.isSelected = true

        // Enable the button
        nextBtn.isEnabled = true

        // User has made a selection
        hasSelection = true
    }

    fun bindOption(
        option: VideoOption,
        backgroundView: View,
        textview: TextView,
        subTextView: TextView,
        imageview: ImageView
    ) {
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise.
        ViewCompat.setBackgroundTintList(
            backgroundView,
            ColorStateList.valueOf(Color.parseColor(option.backgroundColor))
        )

        textview.text = option.text

        val label = option.subText
        // A null or blank subText, including whitespace-only text, hides the view with GONE so it
        // takes no space in the card.
        if (label != null && !label.isBlank()) {
            subTextView.visibility = View.VISIBLE
            subTextView.text = label
        } else {
            subTextView.visibility = View.GONE
        }

        Picasso.get().load(option.img).into(imageview)
    }


    fun deselectOption(
        selectedItemView: CardView,
        tickImageView: ImageView,
        arrowImageView: ImageView = binding.backgroundView,
        nextBtn: Button = binding.btnUpgradePlan
    ) {
        // Shift the arrow away from the item and lower its elevation
        arrowImageView.elevation = 0F
        // Both targets are absolute. translationZ stays at 8, so a later selection gives z = 6 + 8
        // = 14 and this state gives 0 + 8 = 8.
        arrowImageView.animate().translationX(-10F).setDuration(250).translationZ(8f).start()

        // Deselect the item
        selectedItemView.isSelected = false
        tickImageView.isSelected = false

        // Disable the button
        nextBtn.isEnabled = false

        // No selection anymore
        hasSelection = false
    }

    override fun showQuestion(questionDetails: QuestionDetails) {

        binding.progress1.visibility = View.GONE
        binding.fragmentHome.visibility = View.VISIBLE

        // At least four options are needed, or this throws IndexOutOfBoundsException, and each
        // must be a VideoOption. Option index n fills card n + 1, and extra options are not shown.
        questionDetails.options[0].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.container
            val textview = binding.textView11
            val SubTextView = binding.refferal2
            val imageview = binding.imageView
            bindOption(optionDetails, backgroundView, textview, SubTextView, imageview)
        }

        questionDetails.options[1].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.mainContentParent
            val textview = binding.textView13
            val SubTextView = binding.refferal3
            val imageview = binding.imageView10
            bindOption(optionDetails, backgroundView, textview, SubTextView, imageview)
        }

        questionDetails.options[2].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.linearLayout16
            val textview = binding.textView15
            val SubTextView = binding.refferal4
            val imageview = binding.imageView13
            bindOption(optionDetails, backgroundView, textview, SubTextView, imageview)
        }

        questionDetails.options[3].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.refferalEarningsChild
            val textview = binding.textView18
            val SubTextView = binding.refferal5
            val imageview = binding.imageView4
            bindOption(optionDetails, backgroundView, textview, SubTextView, imageview)
        }
    }

    override fun onClick(it: View?) {
        when (it?.id) {
            R.id.itemCardView1 -> {
                // While any card is selected, a tap on any card only clears that card's visuals. A
                // further tap is needed to select it.
                if (hasSelection) {
                    val selectedItemView = binding.carousel
                    val tickImageView = binding.tePassIcon3

                    deselectOption(selectedItemView, tickImageView)
                } else {

                    val answerId = 5
                    val selectedItemView = binding.carousel
                    val tickImageView = binding.tePassIcon3

                    selectOption(answerId, selectedItemView, tickImageView)
                }

            }

            R.id.itemCardView2 -> {
                if (hasSelection) {
                    val selectedItemView = binding.mainContent
                    val tickImageView = binding.tePassIcon5

                    deselectOption(selectedItemView, tickImageView)
                } else {
                    val answerId = 6
                    val selectedItemView = binding.mainContent
                    val tickImageView = binding.tePassIcon5

                    selectOption(answerId, selectedItemView, tickImageView)
                }

            }
            R.id.itemCardView3 -> {
                if (hasSelection) {
                    val selectedItemView = binding.homePlans
                    val tickImageView = binding.tePassIcon4

                    deselectOption(selectedItemView, tickImageView)
                } else {
                    val answerId = 7
                    val selectedItemView = binding.homePlans
                    val tickImageView = binding.tePassIcon4

                    selectOption(answerId, selectedItemView, tickImageView)
                }

            }
            R.id.itemCardView4 -> {
                if (hasSelection) {
                    val selectedItemView = binding.refferalEarnings
                    val tickImageView = binding.tePassIcon2

                    deselectOption(selectedItemView, tickImageView)
                } else {
                    val answerId = 8
                    val selectedItemView = binding.refferalEarnings
                    val tickImageView = binding.tePassIcon2

                    selectOption(answerId, selectedItemView, tickImageView)
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding_two)
        // Falls back to 0 when the extra is absent. 0 is also the starting value of
        // selectedAnswerId in OnBoardingOneActivity.
        answerId = intent.getIntExtra("answerId", 0)
        currentActivity = this
        ActivityHelper.setUp(this)
        binding.carousel.setOnClickListener(this)
        binding.mainContent.setOnClickListener(this)
        binding.homePlans.setOnClickListener(this)
        binding.refferalEarnings.setOnClickListener(this)

        // Submits the first answer. The next question's options come back through onQuestionLoaded
        // on this activity.
        answerTracker.submitNextQuestion(this, answerId)

        // These ids are distinct from the 1–4 used on the first screen and must match the keys in
        // refreshTicks and onClick.
        selectionStates[5] = false
        selectionStates[6] = false
        selectionStates[7] = false
        selectionStates[8] = false

        binding.btnUpgradePlan.setOnClickListener {
            val intent = Intent(this, WeightActivity::class.java).apply {
                // Forwards this screen's choice under the same "answerId" key that this activity
                // reads from its own intent.
                putExtra("answerId", selectedAnswerId)
            }
            startActivity(intent)
        }

        binding.imageView14.setOnClickListener {
            onBackPressed()
        }
    }
}
