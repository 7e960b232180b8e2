package com.ixbelio.android.Fragment;

import api.endpoints.ApiUrls;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.SharedPrefs;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

import static quiz.Interpolators.DECELERATE_INTERPOLATOR;
import static quiz.Interpolators.FAST_OUT_LINEAR_IN_INTERPOLATOR;
import static quiz.Interpolators.OVERSHOOT_INTERPOLATOR;

/**
 * Two-step feedback screen: the user picks thumbs up or down, then tags from the matching set,
 * then submits. Dismissal is requested through the Visit helper message "KILL_FEEDBACK_FRAGMENT".
 */
public class FeedbackFragment extends Fragment {

    /**
     * Argument key for the doctor name read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument key for the doctor image URL read in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    private String docName;
    private String doctorImageUrl;

    @BindView(R.id.doctorImage)
    CircularImageView doctorImage;
    @BindView(R.id.fCFT)
    CustomTextViewNormal fCFT;
    @BindView(R.id.feedbackDocName)
    CustomTextViewNormal feedbackDocName;
    @BindView(R.id.thumbsUpNormal)
    ImageView thumbsUpNormal;
    @BindView(R.id.good)
    CustomTextViewNormal good;
    @BindView(R.id.thumbsDownNormal)
    ImageView thumbsDownNormal;
    @BindView(R.id.bad)
    CustomTextViewNormal bad;
    @BindView(R.id.serviceBtn)
    Button serviceBtn;
    @BindView(R.id.qualityBtn)
    Button qualityBtn;
    @BindView(R.id.btnLayout1)
    LinearLayout btnLayout1;
    @BindView(R.id.specialistBtn)
    Button specialistBtn;
    @BindView(R.id.ResponseBtn)
    Button ResponseBtn;
    @BindView(R.id.btnLayout2)
    LinearLayout btnLayout2;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.submitButton)
    Button submitButton;
    @BindView(R.id.mayBeLater)
    CustomTextView mayBeLater;
    @BindView(R.id.firstView)
    LinearLayout firstView;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    @BindView(R.id.thankYouText)
    CustomTextView thankYouText;
    @BindView(R.id.thirdView)
    RelativeLayout thirdView;
    @BindView(R.id.feedbackView)
    RelativeLayout feedbackView;
    @BindView(R.id.bottomView)
    FrameLayout bottomView;
    @BindView(R.id.optionsLayout)
    LinearLayout optionsLayout;
    Unbinder unbinder;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private SharedPrefs feedbackService;
    private Subscriber<String> submitSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences carry state between steps: the helpful flag, the note id and the tag JSON
        // read by populateTags.
        feedbackService = Visit.getInstance().getUserPrefs();

        // Without arguments, docName and doctorImageUrl stay null.
        if (getArguments() != null) {
            docName = getArguments().getString(ARG_PARAM1);
            doctorImageUrl = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);


        // Must run after bind, since the listener reads bound views.
        animateEntrance();

        Picasso.get()
                .load(doctorImageUrl)
                .placeholder(R.drawable.q_icon)
                .into(doctorImage);

        feedbackDocName.setText(docName);

        return view;
    }

    /**
     * Slides firstView in from the left and bottomView in from the right once layout has run.
     * Before layout the widths read here are still 0.
     */
    private void animateEntrance() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Start offset is -(parentWidth + viewWidth) / 2 in integer pixels. With parent
                // 1080 and view 900 it is -990, so a centred view whose left edge is at 90 starts
                // with its right edge at 0, just off screen.
                final Animation slideFromLeft = new TranslateAnimation(
                        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                        -((((ViewGroup) firstView.getParent())).getWidth() + firstView.getWidth()) / 2,
                        Animation.ABSOLUTE, 0f);
                slideFromLeft.setInterpolator(OVERSHOOT_INTERPOLATOR.getInterpolator());
                // Both slides wait 550 ms and run 500 ms, so they arrive together.
                slideFromLeft.setStartOffset(550L);
                slideFromLeft.setDuration(500L);
                firstView.startAnimation(slideFromLeft);
                final Animation slideFromRight = new TranslateAnimation(
                        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                        ((((ViewGroup) bottomView.getParent())).getWidth() + bottomView.getWidth()) / 2,
                        Animation.ABSOLUTE, 0f);
                slideFromRight.setInterpolator(OVERSHOOT_INTERPOLATOR.getInterpolator());
                slideFromRight.setStartOffset(550L);
                slideFromRight.setDuration(500L);
                bottomView.startAnimation(slideFromRight);

                // Removed on the first call so the entrance plays once, not on every later layout
                // pass.
                feedbackView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        };
        feedbackView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending submit from reaching onNext or onError once the fragment is destroyed.
        if (submitSubscription != null && !submitSubscription.isUnsubscribed())
            submitSubscription.unsubscribe();
    }

    @OnClick({R.id.thumbsUpNormal, R.id.thumbsDownNormal, R.id.serviceBtn, R.id.qualityBtn,
            R.id.specialistBtn, R.id.ResponseBtn, R.id.submitButton, R.id.mayBeLater, R.id.thirdView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.thumbsUpNormal:
                // Both thumbs are disabled so only one rating can be chosen.
                thumbsUpNormal.setEnabled(false);
                thumbsDownNormal.setEnabled(false);
                animateThumbSelection(true);
                break;
            case R.id.thumbsDownNormal:
                thumbsUpNormal.setEnabled(false);
                thumbsDownNormal.setEnabled(false);
                animateThumbSelection(false);
                break;
            case R.id.serviceBtn:
                // Tag buttons toggle: when selected the text is white, otherwise it is the primary
                // colour.
                if (serviceBtn.isSelected()) {
                    serviceBtn.setSelected(false);
                    serviceBtn.setTextColor(getActivity().getResources().getColor(R.color.primary));
                } else {
                    serviceBtn.setSelected(true);
                    serviceBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                break;
            case R.id.qualityBtn:
                if (qualityBtn.isSelected()) {
                    qualityBtn.setSelected(false);
                    qualityBtn.setTextColor(getActivity().getResources().getColor(R.color.primary));
                } else {
                    qualityBtn.setSelected(true);
                    qualityBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                break;
            case R.id.specialistBtn:
                if (specialistBtn.isSelected()) {
                    specialistBtn.setSelected(false);
                    specialistBtn.setTextColor(getActivity().getResources().getColor(R.color.primary));
                } else {
                    specialistBtn.setSelected(true);
                    specialistBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                break;
            case R.id.ResponseBtn:
                if (ResponseBtn.isSelected()) {
                    ResponseBtn.setSelected(false);
                    ResponseBtn.setTextColor(getActivity().getResources().getColor(R.color.primary));
                } else {
                    ResponseBtn.setSelected(true);
                    ResponseBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                break;
            case R.id.submitButton:
                // Disabled against double submits. It is enabled again by onNext or by
                // showSnackbar.
                submitButton.setEnabled(false);
                // At least one tag is required. Otherwise a snackbar with an empty action appears,
                // which also re-enables the button.
                if (serviceBtn.isSelected() || qualityBtn.isSelected()
                        || ResponseBtn.isSelected() || specialistBtn.isSelected()) {
                    JSONObject feedbackJSON = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    // Tag order in the array is fixed as service, quality, specialist, response,
                    // whatever the screen layout.
                    if (serviceBtn.isSelected()) {
                        jsonArray.put(serviceBtn.getText());
                    }
                    if (qualityBtn.isSelected()) {
                        jsonArray.put(qualityBtn.getText());
                    }
                    if (specialistBtn.isSelected()) {
                        jsonArray.put(specialistBtn.getText());
                    }
                    if (ResponseBtn.isSelected()) {
                        jsonArray.put(ResponseBtn.getText());
                    }

                    try {
                        feedbackJSON.put("reviewTags", jsonArray);
                        // Set when the thumb animation ends, at 500 ms. Submit only shows when the
                        // tag fade ends, at 600 ms, so the value is already stored here.
                        feedbackJSON.put("helpful", feedbackService.getQHelpful());
                        // -1 means no note id, and the key is left out.
                        if (feedbackService.getQFeedbackNoteId() != -1) {
                            feedbackJSON.put("noteId", feedbackService.getQFeedbackNoteId());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    submitFeedback(feedbackJSON.toString());
                } else {
                    showSnackbar("Please select at least one tag ", "");
                }
                break;
            case R.id.mayBeLater:
            case R.id.thirdView:
                // Both "maybe later" and tapping the thank-you view close the fragment.
                Visit.getInstance().getHelper().send("KILL_FEEDBACK_FRAGMENT");
                break;
        }
    }

    /**
     * Plays the rating transition. The unchosen thumb shrinks from 100 to 500 ms, the tag buttons
     * fade in from 200 to 600 ms, and bottomView drops out from 400 to 800 ms.
     */
    private void animateThumbSelection(boolean good) {
        if (good) {
            thumbsUpNormal.setActivated(true);
        } else {
            thumbsDownNormal.setActivated(true);
        }
        // The scaled view is the thumb that was not chosen.
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(good ? thumbsDownNormal : thumbsUpNormal,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f));
        scaleDown.setDuration(400);
        scaleDown.setStartDelay(100);

        scaleDown.setInterpolator(DECELERATE_INTERPOLATOR.getInterpolator());

        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Tag texts are filled in before the buttons fade in.
                populateTags(good);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (good) {
                    thumbsDownNormal.setVisibility(View.GONE);
                    bad.setVisibility(View.GONE);

                    // The stored helpful value is 1 for thumbs up and 0 for thumbs down. It is
                    // sent with the feedback.
                    feedbackService.setQHelpful(1);

                } else {
                    thumbsUpNormal.setVisibility(View.GONE);
                    // Qualified because the parameter good shadows the field.
                    FeedbackFragment.this.good.setVisibility(View.GONE);

                    feedbackService.setQHelpful(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        scaleDown.start();

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(400);
        animation.setStartOffset(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mayBeLater.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mayBeLater.setVisibility(View.GONE);
                // Tag buttons and submit only become visible after the fade.
                btnLayout.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        btnLayout.startAnimation(animation);

        // Moves bottomView down by its own height, then swaps it for optionsLayout.
        bottomView.animate()
                .translationY(bottomView.getHeight())
                .setInterpolator(FAST_OUT_LINEAR_IN_INTERPOLATOR.getInterpolator())
                .setDuration(400)
                .setStartDelay(400)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        bottomView.setVisibility(View.INVISIBLE);
                        optionsLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * Reads the tag set from the JSON string in getQChatRemainingDays, using goodFeedbackTags or
     * wrongFeedbackTags.
     */
    private void populateTags(boolean good) {
        try {
            JSONObject qFormJson = new JSONObject(feedbackService.getQChatRemainingDays());
            JSONArray jsonArray;
            if (good) {
                jsonArray = qFormJson.getJSONArray("goodFeedbackTags");
            } else {
                jsonArray = qFormJson.getJSONArray("wrongFeedbackTags");
            }

            // Needs at least four entries: 0 goes to Response, 1 to specialist, 2 to service and 3
            // to quality. A missing key or a short array throws here. Buttons not yet set keep
            // their old text.
            ResponseBtn.setText(jsonArray.getString(0));
            specialistBtn.setText(jsonArray.getString(1));
            serviceBtn.setText(jsonArray.getString(2));
            qualityBtn.setText(jsonArray.getString(3));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves firstView up and optionsLayout down, each by its own height over 500 ms, and then
     * shows thirdView.
     */
    private void showThankYouView() {
        firstView.animate()
                .translationY(-firstView.getHeight())
                .setDuration(500)
                .start();

        optionsLayout.animate()
                .translationY(optionsLayout.getHeight())
                .setDuration(500)
                .start();

        // No duration is set, so this fade takes the AlphaAnimation default.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                thirdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        thirdView.startAnimation(anim);
    }

    private void submitFeedback(final String bodyJson) {
        // Only the latest subscriber receives the response.
        if (submitSubscription != null) submitSubscription.unsubscribe();

        submitSubscription = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The "Later" action makes the snackbar indefinite, and tapping it closes the
                // fragment.
                showSnackbar("Internal server error, please try again after some time", "Later");
            }

            @Override
            public void onNext(String response) {
                submitButton.setEnabled(true);
                try {
                    JSONObject res = new JSONObject(response);
                    // Only "feedbackStored" counts as success. A response without "message" throws
                    // and is only logged, though submit is already enabled again.
                    if (res.getString("message").equals("feedbackStored")) {

                        // Resets the stored state to -1, so a later submit omits noteId.
                        feedbackService.setQFeedbackStatus(-1);
                        feedbackService.setQFeedbackNoteId(-1);
                        feedbackService.setQHelpful(-1);
                        showThankYouView();

                    } else {
                        showSnackbar("Unable to store feedback, please try again....", "Later");
                    }
                } catch (JSONException jse) {
                    jse.printStackTrace();
                }

            }
        };

        // BUFFER mode holds the response until the subscriber on the main thread takes it.
        Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                try {
                    Visit.getInstance().okHttpRequests.postStringTagged(ApiUrls.atApiHost("https://api.clinic.example/apiv2/consultQ/QFeedback/store"), bodyJson, new ApiCallbacks().setStringEmitter(emitter), "tag");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, Emitter.BackpressureMode.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(submitSubscription);
    }

    /**
     * Does nothing when detached. An empty action gives a LENGTH_LONG snackbar with no button. Any
     * other action gives an indefinite one whose button closes the fragment.
     */
    protected void showSnackbar(String message, String action) {
        if (getActivity() != null) {
            // Every message re-enables submit, covering both the validation case and the error
            // case.
            submitButton.setEnabled(true);
            final Snackbar snackbar = Snackbar
                    .make(getActivity().findViewById(android.R.id.content), message,
                            action.isEmpty() ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.YELLOW);
            if (!action.isEmpty()) {
                snackbar.setAction(action, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Visit.getInstance().getHelper().send("KILL_FEEDBACK_FRAGMENT");
                        snackbar.dismiss();
                    }
                });
            }
            snackbar.show();
        }
    }
}
