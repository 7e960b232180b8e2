package app.chat.cards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.zoho.livechat.android.ResourceIds;
import com.zoho.livechat.android.StringIds;
import com.zoho.livechat.android.models.SalesIQChat;

import countrycode.ThemeColors;

import messages.ChatMessage;

/**
 * Shows three dots that pulse one after another. The set restarts itself after each pass until it
 * is cancelled.
 */
public class TypingIndicatorViewHolder extends BaseChatViewHolder {
    private View dot1, dot2, dot3;
    private AnimatorSet animatorSet;
    private TextView typingLabel;

    public TypingIndicatorViewHolder(View itemView, boolean isIsOutgoing) {
        super(itemView, isIsOutgoing);

        dot1 = itemView.findViewById(ResourceIds.typingDot1);
        dot2 = itemView.findViewById(ResourceIds.typingDot2);
        dot3 = itemView.findViewById(ResourceIds.typingDot3);


        // One drawable is shared by all three dots, so changing it later changes every dot.
        GradientDrawable d = ThemeColors.createDrawable(GradientDrawable.OVAL, ThemeColors.getAttrColor(dot1.getContext(), android.R.attr.textColorTertiary));
        dot1.setBackground(d);
        dot2.setBackground(d);
        dot3.setBackground(d);
        // Only for theme type 1, the label's first character is upper-cased, e.g. "typing…"
        // becomes "Typing…".
        if(ThemeColors.getThemeType(dot1.getContext()) == 1) {
            typingLabel = itemView.findViewById(ResourceIds.typingText);
            String str = typingLabel.getContext().getResources().getString(StringIds.typingIndicatorText);
            typingLabel.setText(str.substring(0, 1).toUpperCase() + str.substring(1));
        }
    }

    @Override
    public void bind(SalesIQChat chat, ChatMessage message) {
        super.bind(chat, message);

        // Cancel the old set before replacing the field. Its listener reads the field, and without
        // its canceled flag set it would restart the new set as well.
        if (animatorSet != null && animatorSet.isRunning()) {
            cancelAnimation();
        }

        // Each dot grows to 1.6x and back. With the 500 ms duration set below, dot1 runs 0–500 ms,
        // dot2 250–750 ms and dot3 500–1000 ms, so one cycle is 1000 ms.
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(dot1, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(dot1, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(scaleX1, scaleY1);

        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(dot2, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(dot2, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(scaleX2, scaleY2);
        set2.setStartDelay(250);

        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(dot3, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(dot3, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet set3 = new AnimatorSet();
        set3.playTogether(scaleX3, scaleY3);
        set3.setStartDelay(500);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(set1, set2, set3);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The duration set here applies to every child animation. The child start delays are kept.
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            // cancel() also ends the set; only a natural end restarts the loop
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    // AnimatorSet has no repeat count, so looping is done by starting again from
                    // the end callback.
                    animatorSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Must only be called after bind, because animatorSet is null until then. Scales are reset
     * because cancel() leaves the dots at whatever size they had mid-pulse.
     */
    public void cancelAnimation() {
        animatorSet.cancel();
        dot1.setScaleX(1f);
        dot1.setScaleY(1f);
        dot2.setScaleX(1f);
        dot2.setScaleY(1f);
        dot3.setScaleX(1f);
        dot3.setScaleY(1f);
    }
}
