package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import res.IncludeIds;

/**
 * Base for the search layout: back, clear and menu icons, the search bar and input, the progress
 * indicator and the results list. Subclasses fill the fields in constructor parameter order.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ConstraintLayout searchBar;
    public final ImageView clearIcon;
    public final ImageView menuIcon;
    public final ConstraintLayout resultsPanel;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView resultsList;
    public final EditText queryInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon,
            ConstraintLayout searchBar, ImageView clearIcon, ImageView menuIcon,
            ConstraintLayout resultsPanel, LinearProgressIndicator progressIndicator, RecyclerView resultsList,
            EditText queryInput, TextView titleText, TextView subtitleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.searchBar = searchBar;
        this.clearIcon = clearIcon;
        this.menuIcon = menuIcon;
        this.resultsPanel = resultsPanel;
        this.progressIndicator = progressIndicator;
        this.resultsList = resultsList;
        this.queryInput = queryInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Uses DataBindingUtil's default component. With attach true, the inflated root is added to
     * parent.
     */
    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflateWithComponent(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate, but with an explicit component. The binding created for
     * IncludeIds.searchList must be a SearchListBinding.
     */
    @Deprecated
    public static SearchListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attach, Object componentRef) {
        return ViewDataBinding.<SearchListBinding>inflateInternal(
                inflater, IncludeIds.searchList, parent, attach, componentRef);
    }
}
