package com.ixbelio.android.Quiz;

import api.endpoints.ApiUrls;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.Quiz.RoundProgressBar.RoundCornerProgressBar;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CurveBgView;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.pojo.QuizChatData;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import rx.subscriptions.CompositeSubscription;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

import app.quiz.AnimationFactory;
import app.quiz.AnimationType;
import quiz.Interpolators;
import app.quiz.QuizQuestion;

/**
 * Runs a timed multiple-choice quiz, one question at a time, each with exactly four options. When
 * the last question ends, it posts the answers and hands the server's response to the host through
 * QuizTerminationListener.
 */
public class QuizFragment extends Fragment implements AnimationFactory {

    private String quizJson;
    private QuizChatData quizData;

    Unbinder unbinder;

    @BindView(R.id.answerContainer)
    RelativeLayout answerContainer;
    private OptionsViewHolder optionsHolder;

    /**
     * Wraps the four option cards inside answerContainer. The fragment binds fields with the same
     * ids from the root view, and showQuestion uses both sets.
     */
    public class OptionsViewHolder implements View.OnClickListener {

        @BindView(R.id.line)
        View line;
        @BindView(R.id.lineHorizontal)
        View lineHorizontal;
        @BindView(R.id.option1)
        CardView option1;
        @BindView(R.id.optionText1)
        AutoFitTextView optionText1;
        @BindView(R.id.option2)
        CardView option2;
        @BindView(R.id.optionText2)
        AutoFitTextView optionText2;
        @BindView(R.id.option3)
        CardView option3;
        @BindView(R.id.optionText3)
        AutoFitTextView optionText3;
        @BindView(R.id.option4)
        CardView option4;
        @BindView(R.id.optionText4)
        AutoFitTextView optionText4;

        /**
         * Keys 0 to 3 follow the positions in the question's options array.
         */
        SparseArray<CardView> optionViews = new SparseArray<>();

        OptionsViewHolder(View parent) {
            ButterKnife.bind(this, parent);
            // The holder is built once per view, so this runs once per view.
            subscribeToNextQuestion();
            option1.setOnClickListener(this);
            option2.setOnClickListener(this);
            option3.setOnClickListener(this);
            option4.setOnClickListener(this);
            optionViews.put(0, option1);
            optionViews.put(1, option2);
            optionViews.put(2, option3);
            optionViews.put(3, option4);
        }

        /**
         * Order matters. The timer is stopped before anything else so a timeout cannot arrive
         * while the answer is being shown. revealAnswers still sees the answered question, and the
         * index moves forward only at the end.
         */
        private void onOptionSelected(CardView view, AutoFitTextView autoFitTextView, int index) {
            if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
                timerSubscriber.unsubscribe();
            }
            progressAnimator.pause();
            // The stored selection is the option's visible text. The answer check and the
            // submitted answer both compare text, not positions.
            questions.get(currentIndex).setSelectedOption(autoFitTextView.getText().toString());
            if (autoFitTextView.getText().toString().equals(questions.get(currentIndex).getAnswer())) {
                colorOption(view, autoFitTextView, true);
                revealAnswers();
                // Must run before currentIndex advances, because it reads the points of the
                // question just answered.
                updateScore();
            } else {
                vibrator.vibrate(500);
                colorOption(view, autoFitTextView, false);
                revealAnswers();
            }
            // Blocks further taps until showQuestion clears the flag for the next question.
            answered = true;
            // Capped at the last index so questions.get(currentIndex) stays in range. On the last
            // question the index stays where it is.
            if (currentIndex < questions.size() - 1) {
                currentIndex++;
            }
        }

        @Override
        public void onClick(View v) {
            // Taps made after answering, or during the reveal and transition, are ignored.
            if (answered) return;
            switch (v.getId()) {
                case R.id.option1:
                    onOptionSelected(option1, optionText1, 0);
                    break;
                case R.id.option2:
                    onOptionSelected(option2, optionText2, 1);
                    break;
                case R.id.option3:
                    onOptionSelected(option3, optionText3, 2);
                    break;
                case R.id.option4:
                    onOptionSelected(option4, optionText4, 3);
                    break;
            }
        }

        /**
         * Listens on the shared helper stream for the "START_NEXT_QUES" text that startTimer's
         * subscriber sends when a question's time runs out.
         */
        private void subscribeToNextQuestion() {
            if (optionSubscriber != null)
                optionSubscriber.unsubscribe();
            optionSubscriber = new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    // Only that exact string is acted on. Any other event on the stream is
                    // ignored.
                    if (o instanceof String && o.equals("START_NEXT_QUES")) {
                        // A question that timed out is submitted with the answer "none".
                        questions.get(currentIndex).setSelectedOption("none");
                        if (currentIndex < questions.size() - 1) {
                            currentIndex++;
                        }
                        if (currentIndex <= questions.size() - 1) {
                            revealAnswers();
                        } else {
                            submitIfReady(true);
                        }
                    }
                }
            };
            Visit.getInstance().getHelper().toObservable()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(optionSubscriber);
            subscriptions.add(optionSubscriber);
        }

        /**
         * Turns every card whose text equals the answer green, then either moves on or submits. If
         * the options array has fewer than four entries, getString throws, the exception is only
         * printed, and no move to the next question is set up.
         */
        private void revealAnswers() {
            try {
                if (questions.get(currentIndex).getOptions().getString(0).equals(questions.get(currentIndex).getAnswer())) {
                    colorOption(option1, optionText1, true);
                }

                if (questions.get(currentIndex).getOptions().getString(1).equals(questions.get(currentIndex).getAnswer())) {
                    colorOption(option2, optionText2, true);
                }

                if (questions.get(currentIndex).getOptions().getString(2).equals(questions.get(currentIndex).getAnswer())) {
                    colorOption(option3, optionText3, true);
                }

                if (questions.get(currentIndex).getOptions().getString(3).equals(questions.get(currentIndex).getAnswer())) {
                    colorOption(option4, optionText4, true);
                }

                // The last-question flag is captured now, before onOptionSelected advances
                // currentIndex. The callback therefore acts on the question that was just
                // answered.
                Observable.just(currentIndex == questions.size() - 1)
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .map(new rx.functions.Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean onLastQuestion) {
                                if (!onLastQuestion) {
                                    // Shrinks the cards out. animateQuestionChange then swaps in
                                    // the next question and grows them back.
                                    animateOptions(1, 0);
                                    animateQuestionChange();
                                    slideToNextPage();
                                } else {
                                    submitIfReady(true);
                                }
                                return true;
                            }
                        }).doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                        .subscribe();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @BindView(R.id.questionAndImageLayout)
    LinearLayout questionAndImageLayout;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    @BindView(R.id.customView)
    Customview customView;

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.cross)
    ImageButton cross;

    @BindView(R.id.userImage)
    ImageView userImage;

    @BindView(R.id.quizIcon)
    CircularImageView quizIcon;

    @BindView(R.id.scoreCounter)
    AutoFitTextView scoreCounter;

    @BindView(R.id.curveBg)
    CurveBgView curveBg;

    @BindView(R.id.question)
    AutoFitTextView question;

    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;

    @BindView(R.id.scoreLayout)
    RelativeLayout scoreLayout;

    @BindView(R.id.pin)
    RelativeLayout pin;

    @BindView(R.id.customViewParent)
    FrameLayout customViewParent;

    @BindView(R.id.yourScoreText)
    CustomTextView yourScoreText;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.lineHorizontal)
    View lineHorizontal;

    @BindView(R.id.option1)
    CardView option1;

    @BindView(R.id.optionText1)
    AutoFitTextView optionText1;

    @BindView(R.id.option2)
    CardView option2;

    @BindView(R.id.optionText2)
    AutoFitTextView optionText2;

    @BindView(R.id.option3)
    CardView option3;

    @BindView(R.id.optionText3)
    AutoFitTextView optionText3;

    @BindView(R.id.option4)
    CardView option4;

    @BindView(R.id.optionText4)
    AutoFitTextView optionText4;

    /**
     * Order 0 to 3 sets the stagger in animateOptions.
     */
    private List<CardView> optionCards = new ArrayList<>();
    private QuizTerminationListener listener;

    private int startOffsetMs = 250;
    private int animationDurationMs = 500;

    /**
     * alphaFrom and alphaTo, and the scale values below, feed createAnimation: alpha 0 to 1 and
     * scale 0 to 1.
     */
    private float alphaFrom = 0f;
    private float alphaTo = 1f;
    private int rotateFromDegrees = 0;
    private int rotateToDegrees;
    private int rotatePivotX;
    private int rotatePivotY;
    private int scalePivotX;
    private int scalePivotY;
    private float scaleFromX = 0;
    private float scaleFromY = 0;
    private float scaleToX = 1;
    private float scaleToY = 1;
    private int translatePivotX;
    private int translatePivotY;
    private int translateToX;
    private int translateToY;

    protected List<QuizQuestion> questions;
    private CompositeSubscription subscriptions;

    /**
     * Index into questions. The increments above keep it at or below questions.size() - 1.
     */
    private int currentIndex = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean answered = false;
    /**
     * currentPage counts the slides already made and multiplies the indicator offset in
     * slideToNextPage.
     */
    private int currentPage = 1, questionDurationSeconds;

    private ObjectAnimator progressAnimator;
    private Subscriber<Boolean> timerSubscriber;
    private Subscriber<Object> optionSubscriber;
    private Vibrator vibrator;

    public QuizFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment QuizFragment.
     */
    public static QuizFragment newInstance(String quizJson, QuizChatData quizData) {
        // The keys "param1" and "param2" must match the ones onCreate reads.
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putString("param1", quizJson);
        args.putSerializable("param2", quizData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement QuizTerminationListener. Otherwise attaching throws a
        // RuntimeException.
        if (context instanceof QuizTerminationListener) {
            listener = (QuizTerminationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        subscriptions = new CompositeSubscription();
        questions = new ArrayList<>();
        // Without arguments, quizJson and quizData stay null. onCreateView dereferences quizData,
        // so create this fragment only through newInstance.
        if (getArguments() != null) {
            quizJson = getArguments().getString("param1");
            quizData = (QuizChatData) getArguments().getSerializable("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Immersive fullscreen. The layout extends behind the hidden status and navigation bars.
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Must come before loadQuestions, because showQuestion writes into optionsHolder's views.
        optionsHolder = new OptionsViewHolder(answerContainer);

        // Runs after the first layout, when view sizes are known. It removes itself so the intro
        // animations play only once.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                curveBg.startAnimation(createAnimationSet(buildAnimationFlags(false, true, false, false),
                        animationDurationMs, startOffsetMs, Interpolators.OVERSHOOT_INTERPOLATOR.getInterpolator()));

                // Starts off to the left by half of (score width plus parent width), using integer
                // division. For example, a parent of 1080 px and a score layout of 400 px gives a
                // start at -740 px, sliding in to 0.
                TranslateAnimation slideRight = new TranslateAnimation(Animation.ABSOLUTE,
                        -(scoreLayout.getWidth() + ((ViewGroup) scoreLayout.getParent()).getWidth()) / 2,
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, 0f);
                slideRight.setInterpolator(Interpolators.OVERSHOOT_INTERPOLATOR.getInterpolator());
                // Starts after curveBg's 250 ms offset, and the question follows at 1000 ms.
                slideRight.setStartOffset(550);
                slideRight.setDuration(animationDurationMs);
                scoreLayout.startAnimation(slideRight);

                question.startAnimation(createAnimationSet(buildAnimationFlags(true, false, true, false),
                        animationDurationMs, 1000, Interpolators.LINEAR_OUT_SLOW_IN_INTERPOLATOR.getInterpolator()));

                curveBg.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
        curveBg.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Color.parseColor throws IllegalArgumentException if the hex string is malformed.
        curveBg.setBackgroundColor(Color.parseColor(quizData.getQuizCarouselCCHex()));
        // Must be set before loadQuestions, because showQuestion starts the timer with this value.
        questionDurationSeconds = quizData.getQuestionMaxDuration();
        loadImages();
        loadQuestions();
        onViewsReady();
        // Runs after loadQuestions so the indicator count equals the number of parsed questions.
        customView.setNoOfViews(questions.size());
        optionCards.add(0, option1);
        optionCards.add(1, option2);
        optionCards.add(2, option3);
        optionCards.add(3, option4);
        answerContainer.setVisibility(View.VISIBLE);

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return view;
    }

    private void onViewsReady() {

    }

    private void onAnimationsFinished() {

    }

    /**
     * If parsing fails, the error is only printed, so no question is shown and no timer starts. An
     * empty list makes showQuestion throw IndexOutOfBoundsException, which is not caught here.
     */
    private void loadQuestions() {
        try {
            JSONObject quizObject = new JSONObject(quizJson);
            questions.clear();
            questions.addAll(QuizQuestion.parseQuestions(quizObject));
            showQuestion(true);
            onAnimationsFinished();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * showTitle is false when animateQuestionChange has already set the title. This method resets
     * the option colours changed by colorOption, restarts the timer, and re-enables taps.
     */
    private void showQuestion(boolean showTitle) {
        try {
            if (showTitle) {
                question.setText(questions.get(currentIndex).getQuestionTitle());
            }
            optionsHolder.optionText1.setText(questions.get(currentIndex).getOptions().getString(0));
            optionsHolder.optionText2.setText(questions.get(currentIndex).getOptions().getString(1));
            optionsHolder.optionText3.setText(questions.get(currentIndex).getOptions().getString(2));
            optionsHolder.optionText4.setText(questions.get(currentIndex).getOptions().getString(3));

            optionsHolder.option1.setVisibility(View.VISIBLE);
            optionsHolder.option2.setVisibility(View.VISIBLE);
            optionsHolder.option3.setVisibility(View.VISIBLE);
            optionsHolder.option4.setVisibility(View.VISIBLE);

            optionText1.setTextColor(getActivity().getResources().getColor(R.color.dark_grey));
            optionText2.setTextColor(getActivity().getResources().getColor(R.color.dark_grey));
            optionText3.setTextColor(getActivity().getResources().getColor(R.color.dark_grey));
            optionText4.setTextColor(getActivity().getResources().getColor(R.color.dark_grey));

            optionsHolder.option1.setCardBackgroundColor(Color.parseColor("#ffffff"));
            optionsHolder.option2.setCardBackgroundColor(Color.parseColor("#ffffff"));
            optionsHolder.option3.setCardBackgroundColor(Color.parseColor("#ffffff"));
            optionsHolder.option4.setCardBackgroundColor(Color.parseColor("#ffffff"));

            startTimer();

            // Cleared last so taps are accepted only once the options are reset.
            answered = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadImages() {
        Picasso.get().load("https://api.healthapp.example/apiv2/user-images/patient-" +
                Visit.getInstance().getUserPrefs().
                        getPatientId() +
                ".jpg").into(userImage);

        Picasso.get().load(quizData.getQuizIconUrl()).into(quizIcon);
    }

    /**
     * Correct answers are green and wrong ones red, with white text. showQuestion restores the
     * defaults.
     */
    private void colorOption(CardView option, AutoFitTextView text, boolean correct) {
        if (correct) {
            option.setCardBackgroundColor(Color.parseColor("#66bb6a"));
        } else {
            option.setCardBackgroundColor(Color.parseColor("#ef5350"));
        }
        text.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
        }
    }

    /**
     * The counter text must parse as an integer, or parseInt throws NumberFormatException. For
     * example, "20" plus 10 points becomes "30".
     */
    private void updateScore() {
        int score = Integer.parseInt(scoreCounter.getText().toString()) + questions.get(currentIndex).getPoints();
        scoreCounter.setText(String.valueOf(score));
    }

    /**
     * Fades and shrinks the question block towards its centre, then plays it back in reverse once.
     * The end callback runs after the reversed pass, when the block is full size again.
     */
    private void animateQuestionChange() {
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                Animation.ABSOLUTE, questionAndImageLayout.getWidth() / 2,
                Animation.ABSOLUTE, questionAndImageLayout.getHeight() / 2);

        final AnimationSet bothAnimation = new AnimationSet(true);
        bothAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // currentIndex has already been advanced by onOptionSelected, so this shows the
                // next question.
                question.setText(questions.get(currentIndex).getQuestionTitle());
                onAnimationsFinished();
                showQuestion(false);
                animateOptions(0, 1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bothAnimation.addAnimation(fadeOut);
        bothAnimation.addAnimation(scaleAnimation);

        bothAnimation.setStartOffset(200);
        bothAnimation.setDuration(600);
        bothAnimation.setRepeatMode(Animation.REVERSE);
        bothAnimation.setRepeatCount(1);
        bothAnimation.setInterpolator(Interpolators.DECELERATE_INTERPOLATOR.getInterpolator());
        questionAndImageLayout.startAnimation(bothAnimation);
    }

    /**
     * Each card animates for 200 ms, delayed by index × 100 ms. The four cards start at 0, 100,
     * 200 and 300 ms, and the last one finishes at 500 ms.
     */
    private void animateOptions(float from, float to) {
        for (int index = 0; index < optionCards.size(); index++) {
            CardView cardView = optionCards.get(index);
            ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(cardView,
                    PropertyValuesHolder.ofFloat("scaleX", from, to),
                    PropertyValuesHolder.ofFloat("scaleY", from, to));
            animation.setDuration(200);
            animation.setStartDelay(index * 100);
            animation.setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN_INTERPOLATOR.getInterpolator());
            animation.start();
        }
    }

    /**
     * Moves the indicator to an absolute offset, not a relative one. With 40 px between circles,
     * the first call goes to -40 and the second to -80, because currentPage rises only when each
     * slide ends.
     */
    private void slideToNextPage() {
        customView.animate()
                .translationX(-(float) (customView.getDistanceBetweenCircles() * currentPage))
                .setDuration(600)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        currentPage++;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Builds {"quizId", "quizRunId", "answers": [{"questionId", "answer"}]}. Both ids come from
     * the first question, so an empty list throws here.
     */
    private void submitResults() {
        try {
            JSONObject answersArray = new JSONObject();
            JSONArray answersJsonArray = new JSONArray();
            answersArray.put("quizId", questions.get(0).getQuizId());
            answersArray.put("quizRunId", questions.get(0).getQuizRunId());
            for (QuizQuestion question : questions) {
                JSONObject answer = new JSONObject();
                answer.put("questionId", question.getQuestionId())
                        .put("answer", question.getSelectedOption());
                answersJsonArray.put(answer);
            }
            answersArray.put("answers", answersJsonArray);

            submitQuiz(answersArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            showSnackbar("Unable to get results of the Quiz. Please try again later.");
        }
    }

    /**
     * Posts the answers to the terminate endpoint. Only a response whose "message" is
     * "quizTerminated" ends the quiz; any other message is shown in a snackbar.
     */
    private void submitQuiz(final String answersArray) {
        terminateSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only IOException reaches the user. Other errors are silent.
                if (e instanceof IOException) {
                    showSnackbar("Network connection Error. Kindly Check your internet connection.");
                }
            }

            @Override
            public void onNext(String s) {
                try {
                    JSONObject responseObj = new JSONObject(s);
                    // If the "message" key is missing, getString throws JSONException, which is
                    // only printed.
                    if (responseObj.getString("message").equals("quizTerminated")) {
                        animateOutAndFinish(s);
                    } else {
                        showSnackbar("There was an issue while submitting the quiz " + responseObj.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Observable.create(new rx.functions.Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> stringEmitter) {
                try {
                    Visit.getInstance().okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.healthapp.example/apiv2/engagements/quiz/terminate"),
                            answersArray, new ApiCallbacks().setStringEmitter(stringEmitter), "QuizFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(terminateSubscriber);
        subscriptions.add(terminateSubscriber);
    }

    /**
     * Slides the header up by its bottom and the answers down by their height. It then hides the
     * content and passes the raw response string to the host.
     */
    private void animateOutAndFinish(final String s) {
        curveBg.animate().translationY(-curveBg.getBottom())
                .setDuration(400)
                .start();
        answerContainer.animate().translationY(answerContainer.getBottom() - answerContainer.getTop())
                .setDuration(400)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentLayout.setVisibility(View.GONE);
                        // listener is null after onDetach.
                        listener.onQuizTerminated(s);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    private void showSnackbar(String message) {
        // Skipped while the activity is finishing, so no snackbar is attached to a closing window.
        if (!getActivity().isFinishing()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.YELLOW)
                    .show();
        }
    }

    private Subscriber<String> terminateSubscriber;

    /**
     * Only the types passed as true get an entry. False ones are left out.
     */
    private Map<AnimationType, Boolean> buildAnimationFlags(boolean alpha, boolean translate, boolean scale, boolean rotate) {
        HashMap<AnimationType, Boolean> flags = new HashMap<>();
        if (alpha)
            flags.put(AnimationType.ALPHA, true);
        if (rotate)
            flags.put(AnimationType.ROTATE, true);
        if (scale)
            flags.put(AnimationType.SCALE, true);
        if (translate)
            flags.put(AnimationType.TRANSLATE, true);

        return flags;
    }

    /**
     * Only entries mapped to true produce an animation. The returned map is new on each call.
     */
    public static Map<AnimationType, Animation> createAnimations(Map<AnimationType, Boolean> animationFlags,
                                                                 AnimationFactory factory) {
        Map<AnimationType, Animation> map = new HashMap<>();
        for (AnimationType animType : animationFlags.keySet()) {
            if (animationFlags.get(animType)) {
                map.put(animType, factory.createAnimation(animType));
            } else {
                if (map.containsKey(animType)) {
                    map.remove(animType);
                }
            }
        }
        return map;
    }

    public AnimationSet createAnimationSet(Map<AnimationType, Boolean> animationFlags, int duration,
                                           int startDelay, Interpolator interpolator) {
        return new AnimationSetHelper.AnimationSetBuilder()
                .setAnimations(createAnimations(animationFlags, this))
                .setDuration(duration)
                .setInterpolator(interpolator)
                .setRepeatCount(0)
                .setRepeatMode(0)
                .setStartOffset(startDelay)
                .build();
    }

    /**
     * TRANSLATE starts above by half of (parent height plus curveBg height) and drops to 0. For
     * example, 1920 and 600 give a start at -1260. SCALE pivots on the question's centre. Unknown
     * types return null.
     */
    @Override
    public Animation createAnimation(AnimationType animationType) {
        switch (animationType) {
            case TRANSLATE:
                if (translatePivotY == -1) {
                    translatePivotY = (((ViewGroup) curveBg.getParent()).getHeight() + curveBg.getHeight()) / 2;
                    translatePivotX = 0;
                    translateToY = 0;
                }
                return new TranslateAnimation(Animation.ABSOLUTE, translateToX,
                        Animation.ABSOLUTE, translateToY,
                        Animation.ABSOLUTE, -(((ViewGroup) curveBg.getParent()).getHeight() + curveBg.getHeight()) / 2,
                        Animation.ABSOLUTE, 0f);
            case SCALE:
                if (scalePivotX == -1)
                    scalePivotX = question.getWidth() / 2;
                if (scalePivotY == -1)
                    scalePivotY = question.getHeight() / 2;
                return new ScaleAnimation(scaleFromX, scaleToX, scaleFromY, scaleToY,
                        Animation.ABSOLUTE, question.getWidth() / 2,
                        Animation.ABSOLUTE, question.getHeight() / 2);
            case ROTATE:
                return new RotateAnimation(rotateFromDegrees, rotateToDegrees, rotatePivotX, rotatePivotY);
            case ALPHA:
                return new AlphaAnimation(alphaFrom, alphaTo);
            default:
                return null;
        }
    }

    /**
     * Drains the progress bar from 100 to 0 linearly over the question's duration. For example, 15
     * seconds gives 15000 ms. When time is up, the subscriber sends "START_NEXT_QUES", which
     * subscribeToNextQuestion handles.
     */
    private void startTimer() {
        progressAnimator = ObjectAnimator.ofFloat(progressbar, "progress", 100, 0);
        progressAnimator.setDuration(questionDurationSeconds * 1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
        if (timerSubscriber != null)
            timerSubscriber.unsubscribe();
        timerSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                Visit.getInstance().getHelper().send("START_NEXT_QUES");
                progressAnimator.pause();
            }
        };
        Observable.just(true)
                .delay(questionDurationSeconds * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(timerSubscriber);
        subscriptions.add(timerSubscriber);
    }

    /**
     * Nothing is submitted once onDetach has cleared listener.
     */
    public void submitIfReady(boolean quizFinished) {
        if (listener != null && quizFinished) {
            submitResults();
        }
    }

    /**
     * Receives the raw JSON response text from the terminate endpoint.
     */
    public static interface QuizTerminationListener {
        void onQuizTerminated(String quizStatus);
    }
}
