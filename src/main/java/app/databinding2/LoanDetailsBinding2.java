package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Abstract holder for fragment_loan_details. Every view is a public final field, assigned once in
 * the constructor.
 */
public abstract class LoanDetailsBinding2 extends ViewDataBinding {

    public final EditText amountEditText;
    public final TextView titleTextView;
    public final LinearLayout detailsLayout;
    public final TextView labelTextView;
    public final TextView valueTextView;
    public final ImageView infoImageView;
    public final EditText nameEditText;
    public final LinearLayout panelLayout;
    public final LinearLayout addressLayout;
    public final EditText mobileEditText;
    public final RelativeLayout rootRelativeLayout;
    public final EditText emailEditText;
    public final LinearLayout docsLayout;
    /**
     * footerBinding is the binding of an included layout, not a view; its views are reached
     * through it.
     */
    public final ImageLabelBaseBinding footerBinding;
    public final LinearLayout bottomLayout;

    protected LoanDetailsBinding2(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            EditText amountEditText,
            TextView titleTextView,
            LinearLayout detailsLayout,
            TextView labelTextView,
            TextView valueTextView,
            ImageView infoImageView,
            EditText nameEditText,
            LinearLayout panelLayout,
            LinearLayout addressLayout,
            EditText mobileEditText,
            RelativeLayout rootRelativeLayout,
            EditText emailEditText,
            LinearLayout docsLayout,
            ImageLabelBaseBinding footerBinding,
            LinearLayout bottomLayout
    ) {
        // Java requires this call first. localFieldCount is passed on unchanged, and the fields
        // below never change afterwards.
        super(dataBindingComponent, root, localFieldCount);
        this.amountEditText = amountEditText;
        this.titleTextView = titleTextView;
        this.detailsLayout = detailsLayout;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
        this.infoImageView = infoImageView;
        this.nameEditText = nameEditText;
        this.panelLayout = panelLayout;
        this.addressLayout = addressLayout;
        this.mobileEditText = mobileEditText;
        this.rootRelativeLayout = rootRelativeLayout;
        this.emailEditText = emailEditText;
        this.docsLayout = docsLayout;
        this.footerBinding = footerBinding;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Delegates using the default component set through DataBindingUtil.
     */
    public static LoanDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. A component passed here replaces the default one.
     */
    @Deprecated
    public static LoanDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if fragment_loan_details maps to a subclass of this type. With
        // attachToParent true, the root is added to container.
        return (LoanDetailsBinding2) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_loan_details, container, attachToParent, component);
    }
}
