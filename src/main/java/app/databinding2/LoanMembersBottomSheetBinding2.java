package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for loan_members_bottom_sheet. All are final and set only by the
 * constructor.
 */
public abstract class LoanMembersBottomSheetBinding2 extends ViewDataBinding {

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final LinearLayout container;

    public final TextView titleText;

    public final View divider;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public final View footerDivider;

    protected LoanMembersBottomSheetBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iconStart,
        ImageView iconEnd,
        LinearLayout container,
        TextView titleText,
        View divider,
        ConstraintLayout contentLayout,
        TextView subtitleText,
        View footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerDivider = footerDivider;
    }

    /**
     * Uses the default binding component. root supplies layout parameters; with attachToRoot true
     * the inflated view is also added to root.
     */
    public static LoanMembersBottomSheetBinding2 inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoanMembersBottomSheetBinding2 inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // The cast holds only while this layout resource is bound to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (LoanMembersBottomSheetBinding2) ViewDataBinding.inflateInternal(inflater,
            com.ixbelio.android.R.layout.loan_members_bottom_sheet, root, attachToRoot, component);
    }
}
