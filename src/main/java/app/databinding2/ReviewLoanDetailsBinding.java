package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binding for fragment_review_loan_details: header, loan figures, summary and bill cards, bank
 * details and an included button row, all as final view references.
 */
public abstract class ReviewLoanDetailsBinding extends ViewDataBinding {

    public final TextView amountText;

    public final ImageView closeIcon;

    public final RelativeLayout headerRow;

    public final TextView titleText;

    public final LinearLayout detailsContainer;

    public final TextView rateText;

    public final TextView tenureText;

    public final TextView emiText;

    public final TextView interestText;

    public final TextView feeText;

    public final ImageView statusIcon;

    public final ImageView logoIcon;

    public final TextView nameText;

    /**
     * One of two ConstraintLayout cards; billCard is the other, and both are passed next to
     * unrelated TextViews.
     */
    public final ConstraintLayout summaryCard;

    public final ImageView arrowIcon;

    public final TextView principalText;

    public final TextView totalText;

    public final TextView startText;

    public final TextView endText;

    public final TextView noteText;

    public final ConstraintLayout billCard;

    public final TextView payText;

    public final TextView dueText;

    public final ImageView bankIcon;

    public final TextView accountText;

    public final TextView refText;

    public final TextView footerText;

    /**
     * Included button layout, whose views are reached through its own binding.
     */
    public final ImageLabelBaseBinding includedButtons;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Thirty view arguments, mostly TextView, bound by position. Inserting or reordering one
     * shifts every later view into the wrong field without a compile error.
     */
    protected ReviewLoanDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView amountText, ImageView closeIcon, RelativeLayout headerRow, TextView titleText,
            LinearLayout detailsContainer, TextView rateText, TextView tenureText, TextView emiText,
            TextView interestText, TextView feeText, ImageView statusIcon, ImageView logoIcon,
            TextView nameText, ConstraintLayout summaryCard, ImageView arrowIcon,
            TextView principalText, TextView totalText, TextView startText, TextView endText,
            TextView noteText, ConstraintLayout billCard, TextView payText, TextView dueText,
            ImageView bankIcon, TextView accountText, TextView refText, TextView footerText,
            ImageLabelBaseBinding includedButtons, View topDivider, View bottomDivider) {
        // The base constructor must run before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.closeIcon = closeIcon;
        this.headerRow = headerRow;
        this.titleText = titleText;
        this.detailsContainer = detailsContainer;
        this.rateText = rateText;
        this.tenureText = tenureText;
        this.emiText = emiText;
        this.interestText = interestText;
        this.feeText = feeText;
        this.statusIcon = statusIcon;
        this.logoIcon = logoIcon;
        this.nameText = nameText;
        this.summaryCard = summaryCard;
        this.arrowIcon = arrowIcon;
        this.principalText = principalText;
        this.totalText = totalText;
        this.startText = startText;
        this.endText = endText;
        this.noteText = noteText;
        this.billCard = billCard;
        this.payText = payText;
        this.dueText = dueText;
        this.bankIcon = bankIcon;
        this.accountText = accountText;
        this.refText = refText;
        this.footerText = footerText;
        this.includedButtons = includedButtons;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Uses the default binding component. If attachToRoot is true the inflated view is added to
     * root; otherwise root only supplies layout params.
     */
    public static ReviewLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static ReviewLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id ties this class to its XML; renaming the resource breaks the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_loan_details, root,
                attachToRoot, component);
    }
}
