package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the challenge purchase dialog. Three of its fields are included bindings rather
 * than views.
 */
public abstract class BuyWellnessSagaChallengeDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CantPurchaseFlashChallengeBinding challengeHeader;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintSectionBinding ctaSection;
    @NonNull
    public final LottieTitleBinding footerSection;

    // Constructor
    protected BuyWellnessSagaChallengeDialogBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull CantPurchaseFlashChallengeBinding challengeHeader,
            @NonNull TextView titleText,
            @NonNull TextView descriptionText,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintSectionBinding ctaSection,
            @NonNull LottieTitleBinding footerSection) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        this.challengeHeader = challengeHeader;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.ctaSection = ctaSection;
        this.footerSection = footerSection;
    }

    @NonNull
    public static BuyWellnessSagaChallengeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuyWellnessSagaChallengeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the challenge dialog layout. attachToRoot decides whether the root is added to
        // the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buy_wellness_saga_challenge_dialog, root, attachToRoot, component);
    }
}
