package com.ixbelio.android.Fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui3.GoalItem;
import app.ui3.MilestonePopup;
import app.ui3.SpannableTextFormatter;
import app.util2.AppUtils;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.TeamManagementActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.Result;
import com.ixbelio.android.utils.ArcProgressStackView;
import com.ixbelio.android.utils.HorizontalMilestoneView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one challenge card from a Result. The theme options pick the colors, typefaces and which
 * of the rewards, goals or participate layouts is visible.
 */
public class ChallengeCardFragment extends Fragment {
    private static final String TAG = ChallengeCardFragment.class.getSimpleName();
    Result result;
    private Typeface blackTypeface, boldTypeface;
    @BindView(R.id.footerTextView)
    TextView footerTextView;
    @BindView(R.id.subTitle1)
    TextView subTitle1;
    @BindView(R.id.subTitle2)
    TextView subTitle2;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.create)
    Button create;
    @BindView(R.id.timerArcChallengeCard)
    RelativeLayout timerArcChallengeCard;
    @BindView(R.id.diwaliChallengeCard)
    View diwaliChallengeCard;
    @BindView(R.id.joinTeam)
    View joinTeam;
    @BindView(R.id.seeDetail)
    TextView seeDetail;
    @BindView(R.id.seeDetailDark)
    TextView seeDetailDark;
    @BindView(R.id.darkArcProgress)
    ArcProgressStackView darkArcProgress;
    @BindView(R.id.darkLayoutArc)
    RelativeLayout darkLayoutArc;
    @BindView(R.id.cardCompanyLogoDark)
    AppCompatImageView cardCompanyLogoDark;
    @BindView(R.id.txtDaysCountDark)
    TextView txtDaysCountDark;
    @BindView(R.id.txtDaysLeftDark)
    TextView txtDaysLeftDark;
    @BindView(R.id.darkCardSubTitle)
    TextView darkCardSubTitle;
    @BindView(R.id.darkkCardText)
    TextView darkkCardText;
    @BindView(R.id.cardTitleDark)
    TextView cardTitleDark;
    @BindView(R.id.calenderIcon)
    AppCompatImageView calenderIcon;
    @BindView(R.id.challengeCard)
    ConstraintLayout challengeCard;
    @BindView(R.id.cardIcon)
    AppCompatImageView cardIcon;
    @BindView(R.id.cardTitle)
    TextView cardTitle;
    @BindView(R.id.milestoneView)
    HorizontalMilestoneView milestoneView;
    @BindView(R.id.mArcProgressStackView)
    ArcProgressStackView mArcProgressStackView;
    @BindView(R.id.txtMileStoneReached)
    TextView txtMileStoneReached;
    @BindView(R.id.txtMileStoneUnit)
    TextView txtMileStoneUnit;
    @BindView(R.id.cardCompanyLogo)
    AppCompatImageView cardCompanyLogo;
    @BindView(R.id.txtDaysCount)
    TextView txtDaysCount;
    @BindView(R.id.txtDaysLeft)
    TextView txtDaysLeft;
    @BindView(R.id.txtMileStoneSubtTxt)
    TextView txtMileStoneSubtTxt;
    @BindView(R.id.txtMileStoneTotal)
    TextView txtMileStoneTotal;
    @BindView(R.id.cardTxtFooter)
    TextView cardTxtFooter;
    String screenName;
    private boolean finalItem;
    private ValueAnimator progressAnimator;
    private ValueAnimator.AnimatorUpdateListener updateListener;
    private Unbinder unbinder;

    /**
     * Animates milestoneView from 0 to target, where target is the fraction of the goal reached.
     */
    private void startProgressAnimation(float target) {
        // 1. Reset to 0
        milestoneView.setProgress(0f);

        // 2. Prepare animator
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        updateListener = animation -> {
            float fraction = animation.getAnimatedFraction();
            // The interpolated fraction runs from 0 to 1, so progress climbs from 0 to target over
            // the 2000 ms, speeding up toward the end.
            float value = target * fraction;
            // Ticks can arrive after onDestroyView has unbound the views, and the unbind sets
            // milestoneView to null.
            if (milestoneView != null) {
                milestoneView.setProgress(value);
                milestoneView.invalidate();
            }
        };


        progressAnimator.addUpdateListener(updateListener);
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.setDuration(2000);

        progressAnimator.start();

    }

    /**
     * Builds the popup for a milestone label, split into two texts when the label holds a mealbox
     * marker.
     */
    private MilestonePopup createPointerPopup(String text) {
        // The "{ft-icon-s}" token is removed before the marker search, so it never appears in
        // either half of the popup text.
        text = text.replace("{ft-icon-s}", "");
        int index = text.indexOf("{ft-icon-mealbox}");
        // The split is used only when text comes before the marker. A marker at index 0 or no
        // marker at all (-1) falls to the single-text popup.
        if (index > 0) {
            String mealboxText = text.substring(0, index);
            // Skips past the "{ft-icon-mealbox}" marker, which is 17 characters long, so
            // goodieText is only what follows it. For "Meal{ft-icon-mealbox}Kit" this gives "Meal"
            // and "Kit".
            String goodieText = text.substring(index + 17, text.length());
            MilestonePopup popup = new MilestonePopup(getActivity(), getActivity().getResources().getDimensionPixelSize(R.dimen.long_popup_width), mealboxText, goodieText);

            popup.setPositionMode(MilestonePopup.PositionMode.DEFAULT);
            popup.setContentView(new TextView(getActivity()));
            popup.setArrowResource(R.drawable.ic_arrow_down);
            popup.getIconView().setVisibility(View.GONE);
            return popup;
        } else {
            MilestonePopup popup = new MilestonePopup(getActivity(), getActivity().getResources().getDimensionPixelSize(R.dimen.long_popup_width), text);

            popup.setPositionMode(MilestonePopup.PositionMode.DEFAULT);
            popup.setContentView(new TextView(getActivity()));
            popup.setArrowResource(R.drawable.ic_arrow_down);
            popup.getIconView().setVisibility(View.GONE);
            return popup;
        }
    }

    /**
     * Fills the light arc with totalPath, wires the milestone popups and starts the progress
     * animation. It reads result.body.goals and progress, so result must be set first.
     */
    private void setupMilestoneView(float milestoneProgress, int totalPath) {
        ArcProgressStackView.ArcProgressModel model1 = new ArcProgressStackView.ArcProgressModel("", totalPath, Color.parseColor("#32f4f3f3"), getActivity().getResources().getColor(R.color.white));
        ArrayList<ArcProgressStackView.ArcProgressModel> itemList = new ArrayList<ArcProgressStackView.ArcProgressModel>();
        itemList.add(model1);
        mArcProgressStackView.setModels(itemList);
        mArcProgressStackView.setDrawWidthFraction(0.1f); // small -> large
        mArcProgressStackView.setProgressModelOffset(0); //small -> large
        mArcProgressStackView.setModelBgEnabled(true);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        mArcProgressStackView.setInterpolator(interpolator);

        // draw arc
        mArcProgressStackView.setStartAngle(90);//first part of "C"
        mArcProgressStackView.setSweepAngle(360);//the end part of "C"
        mArcProgressStackView.setAnimationDuration(1000); //  animation duration
        mArcProgressStackView.animateProgress();

        milestoneView.setOnClickListener(view -> {
            Log.d("Somehitng", "onClick: ");
        });
        milestoneView.setOnMilestoneClickListener((xOffset, index, milestone) -> {
            Log.d(TAG, "onMilestoneClicked: xoff: " + xOffset);
            Log.d(TAG, "onMilestoneClicked: progress: " + milestone.getProgress());

            MilestonePopup popup = createPointerPopup(milestone.getLabel());
            Log.d(TAG, "onMilestoneClicked: pointer height: " + popup.getHeight());
            Log.d(TAG, "onMilestoneClicked: milestoneview height: " + milestoneView.getHeight());
            // The horizontal offset grows with the milestone's position: up to 0.5 gives 50, up to
            // 0.75 gives 100, and beyond that gives 150. The vertical offset is minus the view
            // height minus 51dp, which lifts the popup above the milestone bar.
            if (milestone.getProgress() >= 0f && milestone.getProgress() <= 0.5f) {
                popup.showAnchored(milestoneView, 50, -(int) (milestoneView.getHeight() + AppUtils.dpToPx(51, getActivity())));
            } else if (milestone.getProgress() > 0.5f && milestone.getProgress() <= 0.75f) {
                popup.showAnchored(milestoneView, 100, -(int) (milestoneView.getHeight() + AppUtils.dpToPx(51, getActivity())));
            } else {
                popup.showAnchored(milestoneView, 150, -(int) (milestoneView.getHeight() + AppUtils.dpToPx(51, getActivity())));
            }
        });

        ArrayList<GoalItem> list = new ArrayList<>();
        for (int i = 0; i < result.body.goals.size(); i++) {
            // Each milestone sits at its goal value as a fraction of gValue. The float cast avoids
            // integer division, so a goal of 5000 with gValue 10000 lands at 0.5 and not 0.
            list.add(new GoalItem((float) result.body.goals.get(i).value / result.body.progress.gValue, result.body.goals.get(i)));
        }
        milestoneView.setMilestones(list);
        startProgressAnimation(milestoneProgress);
    }

    /**
     * Fills the dark arc with totalPath for the rewards card.
     */
    private void setupDarkArc(int totalPath) {
        ArcProgressStackView.ArcProgressModel model1 = new ArcProgressStackView.ArcProgressModel("", totalPath, Color.parseColor("#32f4f3f3"), getActivity().getResources().getColor(R.color.white));
        ArrayList<ArcProgressStackView.ArcProgressModel> itemList = new ArrayList<ArcProgressStackView.ArcProgressModel>();
        itemList.add(model1);

        darkArcProgress.setModels(itemList);
        darkArcProgress.setDrawWidthFraction(0.1f); // small -> large
        darkArcProgress.setProgressModelOffset(0); //small -> large
        darkArcProgress.setModelBgEnabled(true);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        darkArcProgress.setInterpolator(interpolator);
        // draw arc
        darkArcProgress.setStartAngle(270);//first part of "C"
        darkArcProgress.setSweepAngle(360);//the end part of "C"
        darkArcProgress.setAnimationDuration(1000); //  animation duration
        darkArcProgress.animateProgress();

    }

    /**
     * The framework recreates fragments through this constructor, so state travels only in the
     * arguments Bundle.
     */
    public ChallengeCardFragment() {
        // Required empty public constructor
    }

    /**
     * These keys must match the ones read back in onCreateView.
     */
    public static ChallengeCardFragment newInstance(Result result, boolean finalItem, String screenName) {
        ChallengeCardFragment f = new ChallengeCardFragment();
        Bundle b = new Bundle();
        b.putSerializable("RESULT", result);
        b.putBoolean("FINAL_ITEM", finalItem);
        b.putString("SCREEN", screenName);
        f.setArguments(b);
        return f;
    }

    public void setFormattedText(String item, TextView textView) {
        SpannableTextFormatter spannableTextFormatter = new SpannableTextFormatter(textView.getContext());
        spannableTextFormatter.applyFormattedText(item, textView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments come from newInstance. result is dereferenced below without a null check, so
        // the fragment must be created through newInstance.
        if (getArguments() != null) {
            result = (Result) getArguments().getSerializable("RESULT");
            finalItem = getArguments().getBoolean("FINAL_ITEM", false);
            screenName = getArguments().getString("SCREEN");
        }
        View view = inflater.inflate(R.layout.fragment_challenge_card, container, false);
        blackTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Black.otf");
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");
        // The last card also gets right padding, so it keeps a margin on both sides. Other cards
        // pad only on the left.
        if (finalItem) {
            view.setPadding((int) AppUtils.dpToPx(10, getActivity()), 0, (int) AppUtils.dpToPx(10, getActivity()), 0);
        } else {
            view.setPadding((int) AppUtils.dpToPx(10, getActivity()), 0, 0, 0);
        }
        // Binding has to happen before any bound field is touched below.
        unbinder = ButterKnife.bind(this, view);
        // gLeft and gRight must be parseable color strings. Color.parseColor throws
        // IllegalArgumentException otherwise.
        int[] gradientColors = {Color.parseColor(result.themeOptions.gLeft), Color.parseColor(result.themeOptions.gRight)};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        gd.setCornerRadius(20f);
        // Timer visibility is changed only when both body and validity are present. Otherwise the
        // layout defaults apply.
        if (result.body != null) {
            if (result.body.validity != null) {
                if (result.body.validity.showTimer == 0) {
                    darkLayoutArc.setVisibility(View.GONE);
                    timerArcChallengeCard.setVisibility(View.GONE);
                } else {
                    darkLayoutArc.setVisibility(View.VISIBLE);
                    timerArcChallengeCard.setVisibility(View.VISIBLE);
                }
            }
        }
        footerTextView.setTypeface(blackTypeface);
        // The theme, compared case-insensitively, picks which of the three cards is shown. Any
        // other theme leaves the layout's default visibility.
        if (result.themeOptions.theme.equalsIgnoreCase("rewards")) {
            challengeCard.setVisibility(View.GONE);
            diwaliChallengeCard.setVisibility(View.VISIBLE);

            diwaliChallengeCard.setBackground(gd);
            cardTitleDark.setTypeface(boldTypeface);
            seeDetailDark.setTypeface(blackTypeface);
            txtDaysLeftDark.setTypeface(boldTypeface);
            darkkCardText.setTypeface(blackTypeface);
            darkCardSubTitle.setTypeface(blackTypeface);
            darkCardSubTitle.setTypeface(blackTypeface);
            txtDaysCountDark.setTypeface(boldTypeface);
            // This branch reads body.validity directly, so rewards results must carry body and
            // validity.
            txtDaysCountDark.setText(String.valueOf(result.body.validity.remaining));

            darkkCardText.setTextColor(Color.parseColor(result.themeOptions.tColor));
            darkCardSubTitle.setTextColor(Color.parseColor(result.themeOptions.tColor));
            // A size of 0 keeps the size set in the layout.
            if (result.body.bottomLabelSize != 0) {
                darkCardSubTitle.setTextSize(result.body.bottomLabelSize);
            }
            setFormattedText(result.body.topLabel, darkkCardText);
            // The rupee token is swapped for the symbol before formatting.
            setFormattedText(result.body.bottomLabel.replace("{ft-icon-r}", "₹"), darkCardSubTitle);
            setFormattedText(result.footer.label, footerTextView);
            // Same remaining-percentage rule as the goals card. 7 of 30 days gives 23.
            setupDarkArc((int) ((100 * result.body.validity.remaining) / (result.body.validity.duration)));
            Picasso.get().load(result.header.logo).into(cardCompanyLogoDark);
        } else if (result.themeOptions.theme.equalsIgnoreCase("goals")) {
            seeDetail.setTypeface(blackTypeface);
            cardTitle.setTypeface(boldTypeface);
            challengeCard.setVisibility(View.VISIBLE);
            diwaliChallengeCard.setVisibility(View.GONE);
            challengeCard.setBackground(gd);
            txtMileStoneTotal.setTypeface(blackTypeface);
            txtDaysLeft.setTypeface(blackTypeface);
            txtMileStoneUnit.setTypeface(blackTypeface);
            txtMileStoneReached.setTypeface(blackTypeface);
            txtMileStoneSubtTxt.setTypeface(blackTypeface);
            cardTxtFooter.setTypeface(blackTypeface);
            txtDaysLeft.setTypeface(blackTypeface);
            txtMileStoneReached.setText(result.body.progress.pLabel);
            txtMileStoneReached.setTextColor(Color.parseColor(result.themeOptions.tColor));
            setFormattedText("/" + result.body.progress.gLabel, txtMileStoneTotal);
            setFormattedText(result.body.progress.unit, txtMileStoneUnit);
            setFormattedText(result.body.progress.pInfo, txtMileStoneSubtTxt);
            setFormattedText(result.header.heading, cardTitleDark);

            // A null or empty icon hides the icon view.
            if (result.header.icon != null && !result.header.icon.isEmpty()) {
                cardIcon.setVisibility(View.VISIBLE);
            } else {
                cardIcon.setVisibility(View.GONE);
            }
            setFormattedText(result.footer.label, cardTxtFooter);
            // Counts above 99 have three digits and get a smaller 28sp text so they fit.
            if (result.body.validity.remaining > 99) {
                txtDaysCount.setTextSize(28);
            }
            txtDaysCount.setText(String.valueOf(result.body.validity.remaining));
            txtDaysCount.setTypeface(blackTypeface);
            txtDaysLeft.setText(result.body.validity.label);
            txtDaysLeftDark.setTypeface(blackTypeface);
            cardTitle.setText(result.header.heading);
            Picasso.get().load(result.header.logo).into(cardCompanyLogo);
            float f = 0.0f;
            if (result.body.progress.pValue != 0)
                f = ((float) result.body.progress.pValue / result.body.progress.gValue);
            // The arc value is the percentage of the validity period still left. For example, 7
            // remaining of 30 gives 700 / 30, which truncates to 23.
            setupMilestoneView(f, (int) ((100 * result.body.validity.remaining) / (result.body.validity.duration)));

        } else if (result.themeOptions.theme.equalsIgnoreCase("participate")) {
            joinTeam.setVisibility(View.VISIBLE);
            challengeCard.setVisibility(View.GONE);
            diwaliChallengeCard.setVisibility(View.GONE);
            joinTeam.setBackground(gd);

            title.setTextColor(Color.parseColor(result.themeOptions.tColor));
            subTitle1.setTextColor(Color.parseColor(result.themeOptions.tColor));
            date.setTextColor(Color.parseColor(result.themeOptions.tColor));
            create.setTextColor(Color.parseColor(result.themeOptions.gLeft));

            title.setTypeface(boldTypeface);
            subTitle1.setTypeface(boldTypeface);
            subTitle2.setTypeface(blackTypeface);
            date.setTypeface(boldTypeface);
            create.setTypeface(boldTypeface);

            if (result.footer.button != null) {
                // A non-empty server label replaces the button's default text.
                if (result.footer.button.label != null && !result.footer.button.label.isEmpty()) {
                    create.setText(result.footer.button.label);
                }
            }
            title.setText(result.header.infoLabel);
            // The calendar token is dropped, leaving only the date text.
            date.setText(result.body.bottomLabel.replace("{ft-icon-cal}", ""));
            create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("screenName", screenName);
                            jsonObject.put("category", R.string.gaCategoryWalkathon);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent("Challenges Create Join Team", jsonObject);
                        Intent in = new Intent(view.getContext(), TeamManagementActivity.class);
                        in.putExtra("challengeId", String.valueOf(result.challengeId));
                        // Launched from the host activity, so request code 100 is delivered to the
                        // activity's onActivityResult and not to this fragment.
                        requireActivity().startActivityForResult(in, 100);
                    }
                }
            });
        }

        view.setOnClickListener(clickedView -> {
            // Only "webview" actions react to a card tap. Other action types ignore the click.
            if (result.actionType.equalsIgnoreCase("webview")) {
                {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("screenName", R.string.createTeam);
                        jsonObject.put("category", R.string.gaCategoryWalkathon);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Visit.getInstance().trackEvent("Challenges Card Click", jsonObject);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.putExtra("WEB_VIEW", result.action.redirectTo);
                    i.putExtra("HIDE_SHARE", "true");
                    i.putExtra("NAV_COLOR", R.color.primary);
                    startActivity(i);
                }
            }
        });


        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Callbacks that run after this must check those fields for
        // null.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // remove listener if you used instance field
        if (progressAnimator != null) {
            // Only the listeners are detached, so the view stops being updated. The animator
            // itself is not cancelled and keeps its last drawn progress.
            progressAnimator.removeAllUpdateListeners();

        }

    }
}
