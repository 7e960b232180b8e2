package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single ComposeView, so the screen's content is supplied through Compose.
 */
public abstract class LoanAmountBinding extends ViewDataBinding {

    public final ComposeView composeView;

    protected LoanAmountBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    /**
     * Uses the default binding component.
     */
    public static LoanAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoanAmountBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the view is added to root. The cast fails if the layout's
        // binding type differs.
        return (LoanAmountBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_loan_amount, root, attachToRoot, bindingComponent);
    }

}
