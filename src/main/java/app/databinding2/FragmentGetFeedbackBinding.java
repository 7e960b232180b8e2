package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Base binding for the feedback fragment. It exposes 29 non-null views, with no included bindings
 * and no variables declared here.
 */
public abstract class FragmentGetFeedbackBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView questionOneText;
    @NonNull
    public final TextView questionTwoText;
    @NonNull
    public final TextView questionThreeText;
    @NonNull
    public final TextView questionFourText;
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final TextView optionThreeText;
    @NonNull
    public final TextView optionFourText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView starOne;
    @NonNull
    public final ImageView starTwo;
    @NonNull
    public final ImageView starThree;
    @NonNull
    public final ImageView starFour;
    @NonNull
    public final ImageView starFive;
    @NonNull
    public final ImageView thumbsUpIcon;
    @NonNull
    public final ImageView thumbsDownIcon;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView feedbackList;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final TextView cancelButton;

    // Constructor
    protected FragmentGetFeedbackBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView questionOneText,
            @NonNull TextView questionTwoText,
            @NonNull TextView questionThreeText,
            @NonNull TextView questionFourText,
            @NonNull TextView optionOneText,
            @NonNull TextView optionTwoText,
            @NonNull TextView optionThreeText,
            @NonNull TextView optionFourText,
            @NonNull Guideline guideline,
            @NonNull ImageView starOne,
            @NonNull ImageView starTwo,
            @NonNull ImageView starThree,
            @NonNull ImageView starFour,
            @NonNull ImageView starFive,
            @NonNull ImageView thumbsUpIcon,
            @NonNull ImageView thumbsDownIcon,
            @NonNull LinearLayout commentLayout,
            @NonNull TextView submitButton,
            @NonNull TextView skipButton,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView feedbackList,
            @NonNull ScrollView scrollView,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView footerText,
            @NonNull TextView doneButton,
            @NonNull TextView cancelButton) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored in parameter order. With many TextViews and ImageViews in the list,
        // a swapped pair compiles and silently binds the wrong view.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.questionOneText = questionOneText;
        this.questionTwoText = questionTwoText;
        this.questionThreeText = questionThreeText;
        this.questionFourText = questionFourText;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
        this.guideline = guideline;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.thumbsUpIcon = thumbsUpIcon;
        this.thumbsDownIcon = thumbsDownIcon;
        this.commentLayout = commentLayout;
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.progressBar = progressBar;
        this.feedbackList = feedbackList;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.doneButton = doneButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static FragmentGetFeedbackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGetFeedbackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the feedback fragment layout. With attachToRoot false, the parent only supplies
        // layout params, and the caller adds the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_feedback, root, attachToRoot, component);
    }
}
