package com.ixbelio.android.Quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.ixbelio.android.Quiz.RoundProgressBar.RoundCornerProgressBar;
import com.ixbelio.android.R;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires QuizActivity's views and the btnLayout click handler; unbind clears them all.
 */
public class QuizActivity_ViewBinding implements Unbinder {
    private QuizActivity target;

    private View btnLayoutView;

    public QuizActivity_ViewBinding(final QuizActivity target, View source) {
        this.target = target;

        View view;
        target.quizImage = Utils.findRequiredViewAsType(source, R.id.quizImage, "field 'quizImage'", ImageView.class);
        target.quizTitle = Utils.findRequiredViewAsType(source, R.id.quizTitle, "field 'quizTitle'", AutoFitTextView.class);
        target.quizDescription = Utils.findRequiredViewAsType(source, R.id.quizDescription, "field 'quizDescription'", AutoFitTextView.class);
        target.unlockGiftCard = Utils.findRequiredViewAsType(source, R.id.unlockGiftCard, "field 'unlockGiftCard'", ImageView.class);
        target.btntext = Utils.findRequiredViewAsType(source, R.id.btntext, "field 'btntext'", CustomTextView.class);
        // btnLayout is taken as a plain View first, so the click listener can be attached and the
        // same View kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnLayout, "field 'btnLayout' and method 'onViewClicked'");
        target.btnLayout = Utils.castView(view, R.id.btnLayout, "field 'btnLayout'", CardView.class);
        // Kept so unbind can remove the listener, which refers back to the activity.
        btnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", FrameLayout.class);
        target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageButton.class);
        target.roundPBar = Utils.findRequiredViewAsType(source, R.id.roundPBar, "field 'roundPBar'", RoundCornerProgressBar.class);
    }

    @Override
    public void unbind() {
        QuizActivity target = this.target;
        // unbind may be called only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.quizImage = null;
        target.quizTitle = null;
        target.quizDescription = null;
        target.unlockGiftCard = null;
        target.btntext = null;
        target.btnLayout = null;
        target.containerLayout = null;
        target.cross = null;
        target.roundPBar = null;

        // Removing the listener drops the view's reference to the activity.
        btnLayoutView.setOnClickListener(null);
        btnLayoutView = null;
    }
}
