package com.ixbelio.android.Quiz;

import api.endpoints.ApiUrls;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Quiz.RoundProgressBar.RoundCornerProgressBar;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.pojo.QuizChatData;
import com.squareup.picasso.Picasso;

import rx.subscriptions.CompositeSubscription;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Intro screen for a quiz. Tapping the button starts a 3 s progress animation and, after the
 * button slides away, the commence request. The quiz fragment appears only once both have
 * finished.
 */
public class QuizActivity extends AppCompatActivity implements QuizFragment.QuizTerminationListener {

    @BindView(R.id.quizImage)
    ImageView quizImage;
    @BindView(R.id.quizTitle)
    AutoFitTextView quizTitle;
    @BindView(R.id.quizDescription)
    AutoFitTextView quizDescription;
    @BindView(R.id.unlockGiftCard)
    ImageView unlockGiftCard;
    @BindView(R.id.btntext)
    CustomTextView btntext;
    @BindView(R.id.btnLayout)
    CardView btnLayout;
    @BindView(R.id.containerLayout)
    FrameLayout containerLayout;
    @BindView(R.id.cross)
    ImageButton cross;
    @BindView(R.id.roundPBar)
    RoundCornerProgressBar roundPBar;

    private QuizChatData quizData;

    private CompositeSubscription subscriptions;

    private final Handler handler = new Handler();

    private final View.OnTouchListener userInteractionListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each touch pushes the auto-hide back to 1 s from now; returning false lets the view
            // still handle the touch.
            scheduleAutoHide(1000);
            return false;
        }
    };

    private OkHttpRequests apiRequests;

    private final Runnable hideSystemUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            containerLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    private boolean controlsVisible;
    private String pendingQuizData;
    private boolean animationFinished = false;

    private boolean quizFragmentShown = false;

    private void startButtonPulse() {
        View buttonContainer = btnLayout;

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.95f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.95f);

        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(buttonContainer, scaleX, scaleY);
        pulse.setDuration(900);
        pulse.setInterpolator(new LinearInterpolator());
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
    }

    @Override
    public void onQuizTerminated(String results) {
        if (results == null) {
            return;
        }
        showResultFragment(results);
    }

    /**
     * 1 = intro, 2 = quiz running, 3 = results; back is ignored while the quiz is running.
     */
    private int screenState = 1;

    @Override
    public void onBackPressed() {
        if (screenState == 1 || screenState == 3) {
            super.onBackPressed();
        }
    }

    private void showQuizFragment(String data) {
        // Set the flag and clear pending data first, so the animation-end path cannot show the
        // quiz a second time.
        quizFragmentShown = true;
        pendingQuizData = null;
        QuizFragment quizFragment = QuizFragment.newInstance(data, quizData);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.containerLayout, quizFragment, "QUIZ_FRAG")
                .commit();
        screenState = 2;
    }


    private Subscriber<String> commenceSubscription;

    private void scheduleAutoHide(int delayMillis) {
        // Removing before posting keeps at most one pending auto-hide.
        handler.removeCallbacks(autoHideRunnable);
        handler.postDelayed(autoHideRunnable, delayMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);

        subscriptions = new CompositeSubscription();
        apiRequests = Visit.getInstance().okHttpRequests;

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if (getIntent().hasExtra("QUIZ_DATA")) {
            // bindQuizData runs only when the extra is present; commenceQuiz later reads
            // quizData.getQuizId().
            quizData = (QuizChatData) getIntent().getSerializableExtra("QUIZ_DATA");
            bindQuizData();
        }

        cross.setOnClickListener(v -> {
            finish();
        });

        startButtonPulse();

        controlsVisible = true;
        containerLayout.setOnClickListener(v -> {
            toggleSystemUiState();
        });

    }

    private void showResultFragment(String data) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        QuizResultsFragment quizResultsFragment = QuizResultsFragment
                .newInstance(data, quizData);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment frag = fragmentManager.findFragmentByTag("QUIZ_FRAG");
        // Only a QuizFragment found under "QUIZ_FRAG" is passed to r before the results fragment
        // is added.
        if (frag != null && frag instanceof QuizFragment) {
            fragmentTransaction.remove(fragmentManager.findFragmentByTag("QUIZ_FRAG"));
        }

        fragmentTransaction.replace(R.id.containerLayout, quizResultsFragment, "QUIZ_RESULT_FRAGMENT");

        fragmentTransaction.commit();

        screenState = 3;

    }

    private void commenceQuiz() {
        if (commenceSubscription != null) {
            commenceSubscription.unsubscribe();
        }

        commenceSubscription = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String message = jsonObject.getString("message");
                    // The response and the progress animation race. Whichever finishes second
                    // shows the quiz: an early response is stored in pendingQuizData for the
                    // animation-end listener. Other messages and unparsable JSON are dropped.
                    if (message.equals("quizCommenced")) {
                        if (animationFinished) {
                            showQuizFragment(s);
                        } else {
                            pendingQuizData = s;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        rx.Observable.create(new rx.functions.Action1<rx.Emitter<String>>() {
                           @Override
                           public void call(rx.Emitter<String> stringEmitter) {

                               try {
                                   // The quiz id is appended as the last path segment.
                                   Visit.getInstance().okHttpRequests.getJsonTagged(ApiUrls.atApiHost("https://api.quizapp.example/apiv2/engagements/quiz/commence/") + quizData.getQuizId(),
                                           new ApiCallbacks().setStringEmitter(stringEmitter), "QUIZ");
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                           }
                       }, rx.Emitter.BackpressureMode.BUFFER)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(commenceSubscription);

        if (commenceSubscription != null) {
            subscriptions.add(commenceSubscription);
        }

    }

    private void hideSystemUi() {
        controlsVisible = false;
        // Hiding waits 300 ms; showSystemUi removes this runnable, so toggling back within that
        // window cancels the hide.
        handler.postDelayed(hideSystemUiRunnable, 300);
    }

    private void animateButtonOut() {
        // Translation animation for the button layout
        Animation buttonTranslation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, (((ViewGroup) btnLayout.getParent()).getHeight() + btnLayout.getHeight()) / 2
        );
        buttonTranslation.setDuration(700);
        buttonTranslation.setStartOffset(50);
        buttonTranslation.setInterpolator(quiz.Interpolators.LINEAR_INTERPOLATOR.getInterpolator());
        buttonTranslation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The TranslateAnimation does not move the views themselves, so they are hidden
                // explicitly once it ends.
                cross.setVisibility(View.INVISIBLE);
                btnLayout.setVisibility(View.INVISIBLE);
                roundPBar.setVisibility(View.VISIBLE);
                unlockGiftCard.setVisibility(View.INVISIBLE);
                // The commence request starts only after the 50 ms offset plus 700 ms slide.
                commenceQuiz();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Alpha animation for the gift card
        Animation giftCardAlpha = new AlphaAnimation(1f, 0f);
        giftCardAlpha.setDuration(700);
        giftCardAlpha.setInterpolator(quiz.Interpolators.FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolator());
        giftCardAlpha.setStartOffset(50);

        // Alpha animation for the progress bar
        Animation progressBarAlpha = new AlphaAnimation(0f, 1f);
        progressBarAlpha.setDuration(700);
        progressBarAlpha.setInterpolator(quiz.Interpolators.FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolator());
        progressBarAlpha.setStartOffset(50);

        // Start animations

        cross.animate()
                .translationY(-cross.getBottom())
                .setDuration(700)
                .setInterpolator(quiz.Interpolators.LINEAR_INTERPOLATOR.getInterpolator())
                .setStartDelay(50)
                .start();

        btnLayout.startAnimation(buttonTranslation);
        unlockGiftCard.startAnimation(giftCardAlpha);
        roundPBar.startAnimation(progressBarAlpha);

    }


    private void bindQuizData() {
        Picasso.get()
                .load(quizData.getQuizImageUrl())
                .into(quizImage);

        Picasso.get()
                .load(quizData.getRewardImageUrl())
                .into(unlockGiftCard);

        quizTitle.setText(quizData.getQuizName());
        quizDescription.setText(quizData.getQuizDescription());

    }

    @SuppressLint("InlinedApi")
    private void showSystemUi() {
        containerLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        controlsVisible = true;

        handler.removeCallbacks(hideSystemUiRunnable);
    }

    private void toggleSystemUiState() {
        if (controlsVisible) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!subscriptions.hasSubscriptions()) {
            return;
        }

        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Hides the system UI 100 ms after creation, once the layout is in place.
        scheduleAutoHide(100);
    }

    private final Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideSystemUi();
        }
    };

    @OnClick(R.id.btnLayout)
    public void onViewClicked() {
        startProgressAnimation();
        animateButtonOut();
    }


    private void startProgressAnimation() {
        // Create an ObjectAnimator to update the progress value
        ObjectAnimator animator = ObjectAnimator.ofFloat(roundPBar, "progress", 0f, 100f);
        // Runs for 3 s regardless of the network. Its end is one of the two conditions for showing
        // the quiz.
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {

            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {

                animationFinished = true;
                // If the response has not arrived yet, the subscriber shows the quiz when it does,
                // since animationFinished is now true.
                if (!quizFragmentShown && pendingQuizData != null) {
                    showQuizFragment(pendingQuizData);
                }
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {

            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {

            }
        });
        // Start the animation
        animator.start();
    }


}
