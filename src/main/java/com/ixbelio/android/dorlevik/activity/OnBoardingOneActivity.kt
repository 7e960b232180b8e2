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
import app.databinding2.ProductDetailBinding
import app.presenter.OnboardingQuestionPresenter
import analytics2.ActivityHelper

/**
 * Onboarding screen for the first question. Its four cards carry answer ids 1–4, and the chosen id
 * is passed on to OnBoardingTwoActivity.
 */
class OnBoardingOneActivity : AppCompatActivity(), View.OnClickListener, QuestionCallback {

    private var selectedAnswerId: Int = 0

    lateinit var binding: ProductDetailBinding

    private var hasSelection: Boolean = false

    private var tooltipShown = false

    /**
     * Maps each answer id to a selected flag and is seeded with 1–4 in onCreate. Entries are set
     * true on selection and never set back to false here, so refreshTicks clears every card chosen
     * so far.
     */
    private val selectionStates = HashMap<Int, Boolean>()

    private val answerTracker = OnboardingQuestionPresenter()

    companion object{
        // Holds the most recently created instance, and only this class can assign it.
        var currentActivity: Activity? = null
            private set
    }

    /**
     * Clears the visuals of every card whose flag is true. Keys other than 1–4 match no branch and
     * are skipped.
     */
    private fun refreshTicks() {
        selectionStates.forEach {
            if (it.value) when (it.key) {
                1 -> {
                    val selectedItemView = binding.card1
                    val tickImageView = binding.image13

                    deselectOption(selectedItemView, tickImageView)
                }
                2 -> {
                    val selectedItemView = binding.card2
                    val tickImageView = binding.image15

                    deselectOption(selectedItemView, tickImageView)
                }
                3 -> {
                    val selectedItemView = binding.card3
                    val tickImageView = binding.image14

                    deselectOption(selectedItemView, tickImageView)
                }
                4 -> {
                    val selectedItemView = binding.card4
                    val tickImageView = binding.image12

                    deselectOption(selectedItemView, tickImageView)
                }
            }
        }
    }

    fun selectOption(
        answerId: Int,
        selectedItemView: CardView,
        tickImageView: ImageView,
        arrowImageView: ImageView = binding.headerImage,
        nextBtn: Button = binding.actionButton
    ) {
        // This must run before the steps below. deselectOption disables nextBtn and clears
        // hasSelection, so running it afterwards would undo this selection.
        refreshTicks()
        // Keep track of the currently selected answer ID
        selectedAnswerId = answerId
        // Mark this answer as selected
        selectionStates[answerId] = true

        // Raise the arrow and move it towards the item
        arrowImageView.elevation = 6F
        // translationX sets an absolute target, so repeated selections do not add up. The arrow
        // ends 10 px right of its layout position, which is 20 px from where deselection leaves
        // it.
        arrowImageView.animate().translationX(10F).setDuration(250).start()

        // Select the item
        selectedItemView.isSelected = true
        tickImageView.isSelected = true

        // Enable the button
        nextBtn.isEnabled = true

        // User has made a selection
        hasSelection = true

        // This runs only on the first selection in this activity instance, because the flag below
        // is set every time.
        if (!tooltipShown) {
            var view_for_tooltip = binding.actionButton

            showToolTip(view_for_tooltip)
        }
        tooltipShown = true
    }

    fun showToolTip(view_for_tooltip: View) {
        // No tooltip is shown at the moment.
    }

    fun bindOption(
        option: VideoOption,
        backgroundView: View,
        textview: TextView,
        imageview: ImageView
    ) {
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise, so backgroundColor must use a form such as "#RRGGBB" or "#AARRGGBB".
        ViewCompat.setBackgroundTintList(
            backgroundView,
            ColorStateList.valueOf(Color.parseColor(option.backgroundColor))
        )

        textview.text = option.text

        Picasso.get().load(option.img).into(imageview)
    }


    fun deselectOption(
        selectedItemView: CardView,
        tickImageView: ImageView,
        arrowImageView: ImageView = binding.headerImage,
        nextBtn: Button = binding.actionButton
    ) {
        // Shift the arrow away from the item and lower its elevation
        arrowImageView.elevation = 0F
        // Both targets are absolute. translationZ stays at 8 afterwards, so a later selection
        // gives z = elevation + translationZ = 6 + 8 = 14, and this state gives 0 + 8 = 8.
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
        binding.progressIndicator.visibility = View.GONE
        binding.contentScroll.visibility = View.VISIBLE

        // At least four options are needed: fewer throws IndexOutOfBoundsException, and any past
        // the fourth are not shown. Each must be a VideoOption, or the cast throws
        // ClassCastException. Option index n fills card n + 1.
        questionDetails.options[0].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.layout1
            val textview = binding.label1
            val imageview = binding.icon1
            bindOption(optionDetails, backgroundView, textview, imageview)
        }

        questionDetails.options[1].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.layout2
            val textview = binding.label2
            val imageview = binding.icon2
            bindOption(optionDetails, backgroundView, textview, imageview)
        }

        questionDetails.options[2].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.layout3
            val textview = binding.label3
            val imageview = binding.icon5
            bindOption(optionDetails, backgroundView, textview, imageview)
        }

        questionDetails.options[3].let {
            val optionDetails = it as VideoOption
            val backgroundView = binding.layout4
            val textview = binding.label4
            val imageview = binding.icon8
            bindOption(optionDetails, backgroundView, textview, imageview)
        }
    }

    override fun onClick(it: View?) {
        when (it?.id) {
            R.id.itemCardView1 -> {
                // While any card is selected, a tap on any card takes this branch and only clears
                // that card's visuals. Another tap is needed to select it.
                if (hasSelection) {
                    val selectedItemView = binding.card1
                    val tickImageView = binding.image13

                    deselectOption(selectedItemView, tickImageView)
                } else {

                    val answerId = 1
                    val selectedItemView = binding.card1
                    val tickImageView = binding.image13


                    selectOption(answerId, selectedItemView, tickImageView)
                }

            }

            R.id.itemCardView2 -> {
                if (hasSelection) {
                    val selectedItemView = binding.card2
                    val tickImageView = binding.image15

                    deselectOption(selectedItemView, tickImageView)
                } else {
                    val answerId = 2
                    val selectedItemView = binding.card2
                    val tickImageView = binding.image15

                    selectOption(answerId, selectedItemView, tickImageView)
                }

            }
            R.id.itemCardView3 -> {
                if (hasSelection) {
                    val selectedItemView = binding.card3
                    val tickImageView = binding.image14

                    deselectOption(selectedItemView, tickImageView)
                } else {
                    val answerId = 3
                    val selectedItemView = binding.card3
                    val tickImageView = binding.image14

                    selectOption(answerId, selectedItemView, tickImageView)
                }

            }
            R.id.itemCardView4 -> {
                if (hasSelection) {
                    val selectedItemView = binding.card4
                    val tickImageView = binding.image12

                    deselectOption(selectedItemView, tickImageView)
                } else {
                    val answerId = 4
                    val selectedItemView = binding.card4
                    val tickImageView = binding.image12

                    selectOption(answerId, selectedItemView, tickImageView)
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setUp(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding_one)
        currentActivity = this
        binding.card1.setOnClickListener(this)
        binding.card2.setOnClickListener(this)
        binding.card3.setOnClickListener(this)
        binding.card4.setOnClickListener(this)

        // The presenter reports back through onQuestionLoaded on this activity.
        answerTracker.fetchFirstQuestion(this)

        selectionStates[1] = false
        selectionStates[2] = false
        selectionStates[3] = false
        selectionStates[4] = false

        binding.actionButton.setOnClickListener {
            val intent = Intent(this, OnBoardingTwoActivity::class.java).apply {
                // After a deselection, selectedAnswerId still holds the last chosen id. It is 0
                // until a card has been selected.
                putExtra("answerId", selectedAnswerId)
            }
            startActivity(intent)
        }

        binding.image10.setOnClickListener {
            onBackPressed()
        }
    }
}
