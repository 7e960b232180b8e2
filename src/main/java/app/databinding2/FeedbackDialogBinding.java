package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the feedback dialog. It has fourteen views and one included child binding, all
 * non-null.
 */
public abstract class FeedbackDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    /**
     * The four rating icons are separate fields, not a list. Code handling them must touch each
     * one by name.
     */
    @NonNull
    public final ImageView ratingIcon1;
    @NonNull
    public final ImageView ratingIcon2;
    @NonNull
    public final ImageView ratingIcon3;
    @NonNull
    public final ImageView ratingIcon4;
    /**
     * This is an included child binding, not a view. Its views come through its own fields.
     */
    @NonNull
    public final FilterCardBinding emojiBar;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView commentLabel;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final ImageView bannerImage;

    // Constructor
    protected FeedbackDialogBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull TextView titleText,
            @NonNull ImageView ratingIcon1,
            @NonNull ImageView ratingIcon2,
            @NonNull ImageView ratingIcon3,
            @NonNull ImageView ratingIcon4,
            @NonNull FilterCardBinding emojiBar,
            @NonNull ImageView closeIcon,
            @NonNull TextView submitButton,
            @NonNull LinearLayout feedbackLayout,
            @NonNull TextView questionText,
            @NonNull TextView hintText,
            @NonNull TextView commentLabel,
            @NonNull TextView skipButton,
            @NonNull TextView sendButton,
            @NonNull ImageView bannerImage) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        // Many arguments share a type, for example eight ImageViews. The parameter order alone
        // decides which view lands in which field.
        this.titleText = titleText;
        this.ratingIcon1 = ratingIcon1;
        this.ratingIcon2 = ratingIcon2;
        this.ratingIcon3 = ratingIcon3;
        this.ratingIcon4 = ratingIcon4;
        this.emojiBar = emojiBar;
        this.closeIcon = closeIcon;
        this.submitButton = submitButton;
        this.feedbackLayout = feedbackLayout;
        this.questionText = questionText;
        this.hintText = hintText;
        this.commentLabel = commentLabel;
        this.skipButton = skipButton;
        this.sendButton = sendButton;
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static FeedbackDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the feedback dialog layout. attachToRoot decides whether the root is added to
        // the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_dialog, root, attachToRoot, component);
    }
}
