package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;

/**
 * Abstract binding for R.layout.gym_checking_dialog. It holds one final reference per view, and a
 * concrete subclass supplies them once through the constructor.
 */
public abstract class GymCheckingDialogBinding extends ViewDataBinding {
    public final TextView actionButton;
    @NonNull
    public final TextView secondaryTextView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageFilterView illustrationView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView loadingLabel;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final TextView loadingTimer;
    @NonNull
    public final TextView loadingTitle;
    @NonNull
    public final View actionDivider;
    @NonNull
    public final View progressDivider;
    @NonNull
    public final View skipButton;
    @NonNull
    public final View startedActionTag;
    @NonNull
    public final View startedActionTag1;
    @NonNull
    public final View startedActionTag2;

    /**
     * Views are stored in parameter order. There are five TextView and six View parameters, so
     * passing two of the same type in swapped places still compiles but binds the wrong view.
     */
    protected GymCheckingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView actionButton, TextView secondaryTextView,
                                       ConstraintLayout contentLayout,
                                       ConstraintLayout footerLayout, ImageFilterView illustrationView,
                                       LinearLayout buttonContainer, TextView loadingLabel,
                                       ShimmerFrameLayout loadingShimmer, TextView loadingTimer,
                                       TextView loadingTitle, View actionDivider, View progressDivider,
                                       View skipButton, View startedActionTag, View startedActionTag1,
                                       View startedActionTag2) {
        // The base class receives the local field count here, which is the number of observable
        // fields it tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.secondaryTextView = secondaryTextView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.illustrationView = illustrationView;
        this.buttonContainer = buttonContainer;
        this.loadingLabel = loadingLabel;
        this.loadingShimmer = loadingShimmer;
        this.loadingTimer = loadingTimer;
        this.loadingTitle = loadingTitle;
        this.actionDivider = actionDivider;
        this.progressDivider = progressDivider;
        this.skipButton = skipButton;
        this.startedActionTag = startedActionTag;
        this.startedActionTag1 = startedActionTag1;
        this.startedActionTag2 = startedActionTag2;
    }

    @NonNull
    public static GymCheckingDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. Only the deprecated overload below
        // lets a caller pass a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GymCheckingDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<GymCheckingDialogBinding>inflateInternal(inflater, R.layout.gym_checking_dialog, root, attachToRoot, component);
    }

}
