package app.dialogs2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.ui3.BigWinSound;
import app.ui3.IconMapper;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.MajorAchievementsItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen dialog for a major achievement, with a delayed scale-in of the bonus cards followed
 * by a win sound.
 */
public class BigRewardsDialogs {

    static void shareInvite(final Activity activity, String message) {
        shareInvite2(activity, message);
    }

    private static void shareInvite2(final Activity activity, String message) {

        // A JSONException is only printed; the event is still tracked with whatever properties
        // were already put.
        JSONObject properties = new JSONObject();
        try {
            properties.put("screenName", "Big Rewards Screen");
            properties.put("category", activity.getString(R.string.gaCategoryFitProgram));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(activity.getString(R.string.gaActionInvite), properties);

        // Plain-text ACTION_SEND goes through a chooser, so the user picks the app that shares the
        // message.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share with Friends"));
    }

    public static void showFirstAchievement(Activity activity, List<MajorAchievementsItem> majorAchievements) {
        // Null or empty input shows nothing and leaves the show counter unchanged. Otherwise the
        // counter goes up once per call, and only the first achievement is shown.
        if (majorAchievements != null && majorAchievements.size() > 0) {
            int bigRewardShows = Visit.getInstance().getUserPrefs().getBigRewardCount();
            bigRewardShows++;
            Visit.getInstance().getUserPrefs().setBigRewardCount(bigRewardShows);
            showDialog(activity, majorAchievements.get(0));
        }
    }

    public static void showDialog(final Activity activity, final MajorAchievementsItem achievement) {
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface font2 = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Medium.otf");
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.big_rewards_dialog);
        dialog.setTitle("Big Rewards");
        IconMapper mapper = IconMapper.getInstance();
        TextView caption = (TextView) dialog.findViewById(R.id.rewards_caption);
        TextView title = (TextView) dialog.findViewById(R.id.rewards_title);

        TextView description = (TextView) dialog.findViewById(R.id.rewards_info);
        final LottieAnimationView imgView = (LottieAnimationView) dialog.findViewById(R.id.rewards_lottie);
        final LinearLayout bonusLayout = (LinearLayout) dialog.findViewById(R.id.card_layout);

        TextView rewardValue = (TextView) dialog.findViewById(R.id.rewards_bonus);
        TextView shareText = (TextView) dialog.findViewById(R.id.share_text);
        shareText.setText("Tell Friends & Earn more");

        final CardView bonus = (CardView) dialog.findViewById(R.id.bonus_layout);
        CardView reward = (CardView) dialog.findViewById(R.id.layout_share);

        AppCompatImageView icon = (AppCompatImageView) dialog.findViewById(R.id.cross_image);
        AppCompatImageView image = (AppCompatImageView) dialog.findViewById(R.id.activity_icon);
        image.setImageResource(mapper.getIconRes(achievement.getIcon()));

        rewardValue.setTypeface(font);

        caption.setTypeface(font);

        title.setTypeface(font);
        description.setTypeface(font2);
        shareText.setTypeface(font);

        title.setText(achievement.getGratificationMessage());
        description.setText(achievement.getLongMessage());
        rewardValue.setText(String.valueOf(achievement.getReward()));


        // SRC_ATOP with opaque white paints every non-transparent pixel of the icon white while
        // keeping its shape.
        final PorterDuffColorFilter filter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        ((AppCompatImageView) dialog.findViewById(R.id.activity_icon)).setColorFilter(filter);

        // Window attributes are set before show(), so the enter animation, transparent background
        // and full-screen size apply from the first frame.
        dialog.getWindow().getAttributes().windowAnimations = R.style.BigRewardsDialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        //set background dim
        dialog.getWindow().setDimAmount(.7f);
        dialog.setCancelable(true);

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgView.playAnimation();
            }
        });
        // The cross stops the sound before dismissing. The dismiss listener stops it again.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigWinSound.stop();
                dialog.dismiss();
            }
        });
        reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInvite(activity, achievement.getShareMessage());
            }
        });
        // Cancel ends in dismiss, so this also stops the sound after a back press or an outside
        // tap.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                BigWinSound.stop();
            }
        });
        dialog.show();

        BigWinSound.getInstance(activity);

        rx.Observable.timer(250, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        //Define Scale Animation
                        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                        // The 150 ms fade runs alongside the 300 ms scale, so the card is fully
                        // opaque halfway through the scale.
                        fadeInAnimation.setInterpolator(new LinearInterpolator());
                        fadeInAnimation.setDuration(150);

                        // The pivot is the view's centre: a 400×200 layout scales about (200, 100)
                        // from half size. Width and height are 0 before layout, which would put
                        // the pivot at the top-left corner.
                        Animation scaleUpAnimation = new ScaleAnimation(
                                0.5f,
                                1f, // Start and end values for the X axis scaling
                                0.5f,
                                1f, // Start and end values for the Y axis scaling
                                bonusLayout.getWidth() / 2.0f, // Pivot point of X scaling
                                bonusLayout.getHeight() / 2.0f);
                        scaleUpAnimation.setDuration(300);
                        scaleUpAnimation.setInterpolator(activity, android.R.interpolator.accelerate_decelerate);



                        scaleUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                Log.d("ScaleActivity",
                                        "Scale started...");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Log.d("ScaleActivity",
                                        "Scale ended...");
                                // The sound starts when the 300 ms scale ends, not when the card
                                // first appears.
                                imgView.playAnimation();
                                BigWinSound.getInstance(activity);
                                BigWinSound.play(0);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animator) {
                            }
                        });
                        // With false, each child keeps its own interpolator: linear for the fade
                        // and accelerate_decelerate for the scale.
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(fadeInAnimation);
                        animationSet.addAnimation(scaleUpAnimation);

                        // This is the animation view
                        bonusLayout.startAnimation(animationSet);
                        // Visibility changes in the same pass that starts the animation, so the
                        // first drawn frame already uses the start values of alpha 0 and half
                        // size.
                        bonusLayout.setVisibility(View.VISIBLE);


                        //Define Scale Animation
                        Animation scaleBonusAnimation = new ScaleAnimation(
                                0.5f,
                                1f, // Start and end values for the X axis scaling
                                0.5f,
                                1f, // Start and end values for the Y axis scaling
                                bonus.getWidth() / 2.0f, // Pivot point of X scaling
                                bonus.getHeight() / 2.0f);
                        scaleBonusAnimation.setDuration(300);
                        scaleBonusAnimation.setInterpolator(activity, android.R.interpolator.accelerate_decelerate);

                        AnimationSet animationBonusSet = new AnimationSet(false);
                        // The same fade instance is also in animationSet, so both cards share one
                        // 150 ms fade.
                        animationBonusSet.addAnimation(fadeInAnimation);
                        animationBonusSet.addAnimation(scaleBonusAnimation);

                        // This is the animation view
                        bonus.startAnimation(animationBonusSet);
                        bonus.setVisibility(View.VISIBLE);


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
