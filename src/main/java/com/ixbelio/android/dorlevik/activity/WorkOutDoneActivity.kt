package com.ixbelio.android.dorlevik.activity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.model.ResponseCart
import com.google.gson.JsonObject
import com.melsania.helper.model.Session
import app.databinding2.ScrollContentBinding

/**
 * Shows the finished session's title, description, calories and duration, then lets the user pick
 * one of three emojis as feedback before leaving.
 */
class WorkOutDoneActivity : AppCompatActivity() {
    var emojiSelected = false
    lateinit var duration :String
    lateinit var session : Session
    lateinit var binding : ScrollContentBinding
    lateinit var selectedItemEmotion: Emotion

    // Scrolls so that the bottom of the last child becomes visible
    fun scrollToBottom(scrollView: ScrollView) {
        // Expects at least one child. Example: last child bottom 1200 plus padding 40 gives 1240;
        // with scrollY 300 and height 800 the delta is 140. A negative delta scrolls upward.
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
        val bottom = lastChild.bottom + scrollView.paddingBottom
        val delta = bottom - (scrollView.scrollY + scrollView.height)
        scrollView.smoothScrollBy(0, delta)
    }

    /**
     * Posts the session id and chosen emotion, then closes the screen right after subscribing, so
     * the request's result never changes what the user sees.
     */
    fun sendFeedback(emotion: Emotion){

        Log.d("mytag",emotion.name)
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        var jsonObject = JsonObject()
        jsonObject.addProperty("sessionId",session?.sessionId)
        // The enum constant name is the value sent, so renaming a constant changes what the server
        // receives.
        jsonObject.addProperty("feedback",emotion.name)
        compositeDisposable.add(
            OkHttpRequests.postRequest(ApiUrls.tikReviewUrl, jsonObject, ResponseCart::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .doOnError { }
                .subscribe(
                    {
                        it.message.equals("serverError", true)
                    },
                    {
                    }

                )
        )
        finish()
    }

    fun emojiClick(view: View) {

        val id = view.id
        // The first tap slides the action button in and records the emotion only once that slide
        // ends. Later taps swap the icons immediately.
        if (emojiSelected == false) {

            // First selection: slide in the action button, then highlight the chosen emoji
            val slide = AnimatorInflater.loadAnimator(this, R.animator.slide_up_animator)
            slide.setTarget(binding.actionButton)
            slide.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    var drawable: Drawable? = null
                    // Mapping kept in both branches: menuButton is Tired (sad), backButton is
                    // Better (neutral), closeButton is Energetic (happy).
                    if (id == binding.menuButton.id) {
                        selectedItemEmotion = Emotion.Tired
                        Log.d("mytag", "sad")
                        drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this@WorkOutDoneActivity,
                            R.drawable.ic_sad_emoji_yellow
                        )
                        binding.menuButton.setImageDrawable(drawable)
                    } else if (id == binding.backButton.id) {
                        selectedItemEmotion = Emotion.Better
                        Log.d("mytag", "neutral")

                        drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this@WorkOutDoneActivity,
                            R.drawable.ic_neutral_emoji_yellow
                        )
                        binding.backButton.setImageDrawable(drawable)

                    } else if (id == binding.closeButton.id) {
                        selectedItemEmotion = Emotion.Energetic
                        drawable =
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_happy_emoji_yellow)
                        binding.closeButton.setImageDrawable(drawable)
                    }

                    emojiSelected = true

                    // Brings the newly shown action button into view.
                    scrollToBottom(binding.scrollView)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // Shown at the start rather than the end so the slide itself is visible.
                    binding.actionButton.visibility = View.VISIBLE
                }
            })
            slide.start()

        }else {

            // On a new choice, all three icons reset to plain and only the chosen one turns
            // yellow.
            var happyYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_happy_emoji_yellow)
            var neutralYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_neutral_emoji_yellow)
            var sadYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_sad_emoji_yellow)
            var happy = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_happy_emoji)
            var neutral = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_neutral_emoji)
            var sad = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@WorkOutDoneActivity, R.drawable.ic_sad_emoji)
            if (id == binding.menuButton.id) {
                selectedItemEmotion = Emotion.Tired
                binding.menuButton.setImageDrawable(sadYellow)
                binding.backButton.setImageDrawable(neutral)
                binding.closeButton.setImageDrawable(happy)
            }

            else if (id == binding.backButton.id) {
                selectedItemEmotion = Emotion.Better
                binding.menuButton.setImageDrawable(sad)
                binding.backButton.setImageDrawable(neutralYellow)
                binding.closeButton.setImageDrawable(happy)
            }
            else if (id == binding.closeButton.id) {
                selectedItemEmotion = Emotion.Energetic
                binding.menuButton.setImageDrawable(sad)
                binding.backButton.setImageDrawable(neutral)
                binding.closeButton.setImageDrawable(happyYellow)
            }
        }
    }

    override fun finish() {
        super.finish()

        // Applied here so every exit path (action button, close icon, feedback) uses the same
        // transition.
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse)
    }

    enum class Emotion{
        Energetic,
        Tired,
        Better
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_done)
        // Both extras are required. A missing "session" or "duration" throws during launch.
        session = intent.getSerializableExtra("session") as Session
        duration = intent.getStringExtra("duration")!!

        binding.textNine.text = session.title
        binding.labelText.text = session.description
        binding.titleText.text = session.calorie.toString()
        binding.textSeven.text= duration

        // Set a click listener on the button
        binding.actionButton.setOnClickListener {
            sendFeedback(selectedItemEmotion)
            finish()
        }
        binding.iconImage.setOnClickListener {
            finish()
        }
    }
}
