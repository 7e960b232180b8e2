package app.dialogs2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui3.IconMapper;
import app.ui3.SoundPlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;
import com.ixbelio.android.model.MinorAchievementsItem;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Small bottom dialogs for minor achievements, shown one after another. Each dialog counts its
 * points up with one tick sound per point.
 */
public class MinorRewardsDialog {

    private static final String TAG = "y3";
    /**
     * This flag is static and shared. Once a back press on a dialog sets it, the dismissals of its
     * queue neither stop the sound nor advance the queue; a new queue clears it.
     */
    public static Boolean isDismissed = false;

    static String getTag() {
        return TAG;
    }

    static rx.Observable<Boolean> startIntervalTimer(final Activity activity, final int interval) {
        return createIntervalObservable(activity, interval);
    }

    private static rx.Observable<Boolean> createIntervalObservable(final Activity activity, final int interval) {
        final AtomicLong counter = new AtomicLong(0);
        return rx.Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A zero or negative count plays nothing, and this check also keeps 1000 /
                // interval from dividing by zero.
                if (interval <= 0) {
                    return false;
                }
                // Integer spacing in ms: 4 points give 250 ms and 3 give 333 ms. Above 1000 points
                // the spacing becomes 0.
                final int delay = 1000 / interval;
                rx.Observable.interval(delay, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io()).map(new rx.functions.Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        Log.d(getTag(), "call: " + aLong);
                        // counter starts at 0, so the values passed on are 0, 1, 2 and so on.
                        return counter.getAndIncrement();
                    }
                }).observeOn(rx.schedulers.Schedulers.io()).subscribe(new rx.Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        Log.d(getTag(), "onNext: Next interval: (" + delay + ")" + (delay * aLong));
                        // A sound plays while the value is below interval. With interval 4, the
                        // values 0 to 3 give four sounds, and 4 takes the else branch.
                        if (interval > aLong) {
                            Log.d(getTag(), "onNext: Next interval: Play");
                            SoundPlayer.initialize(activity);
                            SoundPlayer.play(1);
                        } else {
                            Log.d(getTag(), "onNext: Next interval: Stop interval");
                            unsubscribe();
                            onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
                return true;
            }
        });
    }


    interface OnNextRewardListener {
        void onNext(int index);
    }

    public static void showRewardQueue(Activity activity, List<MinorAchievementsItem> achievements) {
        isDismissed = false;
        OnNextRewardListener nextReward = new OnNextRewardListener() {
            @Override
            public void onNext(int index) {
                // The last index ends the chain. Otherwise each closed dialog opens the next one
                // with this same listener.
                if ((achievements.size() - 1) == index) {
                    return;
                }
                showRewardDialog(activity, index + 1, this, achievements.get(index + 1));
            }
        };
        Log.d(TAG, "show: TOtal minor rewards queued: " + achievements.size());
        // An empty list throws IndexOutOfBoundsException at get(0). A null list throws
        // NullPointerException earlier, at size().
        showRewardDialog(activity, 0, nextReward, achievements.get(0));
    }

    public static void showRewardDialog(final Activity activity, final int index, final OnNextRewardListener listener, MinorAchievementsItem minorAchievementsItem) {
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface font2 = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Medium.otf");
        IconMapper mapper = IconMapper.getInstance();
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.small_rewards_dialog);
        dialog.setTitle("Small Rewards");
        final LottieAnimationView imgView = (LottieAnimationView) dialog.findViewById(R.id.rewards_lottie);

        TextView txtAction = (TextView) dialog.findViewById(R.id.txt_action);
        TextView txtOriginalPoints = (TextView) dialog.findViewById(R.id.txt_original_points);
        final TextView txtAddedPoints = (TextView) dialog.findViewById(R.id.txt_add_points);

        // The total already includes the reward: a total of 120 with a reward of 20 shows 100 and
        // "+ 20", then counts up to 120.
        final int originalPoint = minorAchievementsItem.getTotalTokens() - minorAchievementsItem.getReward();
        final int addedPoint = minorAchievementsItem.getReward();

        txtOriginalPoints.setTypeface(font);
        txtAddedPoints.setTypeface(font);
        txtAction.setTypeface(font2);


        txtOriginalPoints.setText(originalPoint + "");
        txtAddedPoints.setText("+ " + addedPoint);
        txtAction.setText(minorAchievementsItem.getShortMessage());

        AppCompatImageView reward = (AppCompatImageView) dialog.findViewById(R.id.ic_action);
        reward.setImageResource(mapper.getIconRes(minorAchievementsItem.getIcon()));
        // Opaque black goes over the action icon and white over the logo; SRC_ATOP keeps each
        // shape.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(0xFF000000, PorterDuff.Mode.SRC_ATOP);
        ((AppCompatImageView) dialog.findViewById(R.id.ic_action)).setColorFilter(filter);

        PorterDuffColorFilter logoFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        ((AppCompatImageView) dialog.findViewById(R.id.ic_fit_logo)).setColorFilter(logoFilter);


        dialog.getWindow().getAttributes().windowAnimations = R.style.MiniRewardsDialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Set Dialog Location to Bottom
        wlp.gravity = Gravity.BOTTOM;
        // Disable dimming behind the dialog
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Set Dialog Width to parent
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        // A dim amount of 0, together with the cleared FLAG_DIM_BEHIND, keeps the screen behind
        // fully visible.
        dialog.getWindow().setDimAmount(.0f);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Every key returns true, so back is consumed and never cancels the dialog; a back
                // press only sets isDismissed.
                if (dialog.isShowing() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    Log.d("mytag", "dialog onKey() called");
                    isDismissed = true;
                }
                return true;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Log.d("mytag", "OnDismissListener() called");
                // Unless a back press has set the flag, closing stops the tick sound and opens the
                // next reward.
                if (!isDismissed) {
                    SoundPlayer.stop();
                    listener.onNext(index);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                Log.d("mytag", "OnCancelListener() called");
                if (!isDismissed) {
                    SoundPlayer.stop();
                    listener.onNext(index);
                }
            }
        });
        // Showing a dialog for a finishing activity can throw WindowManager.BadTokenException, so
        // show() is skipped in that case.
        if (!activity.isFinishing()) {
            dialog.show();
        }

        rx.Observable.timer(750, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        imgView.setVisibility(View.VISIBLE);
                        imgView.playAnimation();
                        int initialValue = originalPoint;
                        int finalValue = (originalPoint + addedPoint);
                        // Counts from originalPoint up to originalPoint + addedPoint over 1000 ms,
                        // and txtOriginalPoints is updated on every frame.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
                        valueAnimator.setDuration(1000);

                        Animation zoomInAnimation = AnimationUtils.loadAnimation(activity, R.anim.rewards_added_bonus);
                        txtAddedPoints.startAnimation(zoomInAnimation);
                        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The "+ n" label hides when its zoom animation ends, leaving only
                                // the updated total.
                                txtAddedPoints.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });


                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                txtOriginalPoints.setText(animation.getAnimatedValue().toString());
                            }
                        });
                        valueAnimator.start();
                        SoundPlayer.initialize(activity);
                        // Play one sound per added point
                        startIntervalTimer(activity, addedPoint).subscribeOn(rx.schedulers.Schedulers.io()).subscribe();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        rx.Observable.timer(2500, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // This dismiss runs the dismiss listener, which moves the queue on to the
                        // next reward.
                        dialog.dismiss();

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
