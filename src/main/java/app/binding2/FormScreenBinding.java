package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

import app.resources.LayoutIds;

/**
 * Views of the form screen. detailsBinding belongs to an included layout: it is a binding with its
 * own pending state, not a view.
 */
public abstract class FormScreenBinding extends ViewDataBinding {
    public final EditText inputTitle;
    public final LinearLayout contentRow;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextRowsBinding detailsBinding;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView labelFour;
    public final ShadowView shadowView;
    public final TextView labelFive;

    /**
     * Arguments are positional. The five TextViews share a type, as do the three LinearLayouts, so
     * a swapped pair still compiles. Keep the field order.
     */
    protected FormScreenBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, EditText inputTitle, LinearLayout contentRow,
                                TextView labelOne, TextView labelTwo, TextView labelThree,
                                TextRowsBinding detailsBinding, LinearLayout rowOne,
                                LinearLayout rowTwo, LinearLayout rowThree, ProgressBar progressBar,
                                RecyclerView recyclerView, ScrollView scrollView, TextView labelFour,
                                ShadowView shadowView, TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputTitle = inputTitle;
        this.contentRow = contentRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.detailsBinding = detailsBinding;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.labelFour = labelFour;
        this.shadowView = shadowView;
        this.labelFive = labelFive;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root; otherwise root only supplies layout params.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.FRAGMENT_PRE_POST_CLAIM_REIMBURSEMENT, so the fields here must match that
     * layout's views and include.
     */
    @Deprecated
    public static FormScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object bindingComponent) {
        return ViewDataBinding.<FormScreenBinding>inflateInternal(inflater, LayoutIds.FRAGMENT_PRE_POST_CLAIM_REIMBURSEMENT, root, attachToRoot, bindingComponent);
    }
}
