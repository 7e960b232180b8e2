package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * A panel with two lists, two child bindings (headerBinding and listBinding), three plain labels
 * and a progress bar.
 */
public abstract class ListPanelBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final ImageLabelBaseBinding listBinding;
    public final LinearLayout sectionLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final ProfileCardBinding2 headerBinding;

    /**
     * The order here is the contract. The two RecyclerViews, labelOne to labelThree, and the three
     * LinearLayouts share types, so a misplaced argument compiles but binds the wrong view.
     */
    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout container, TextView titleText, LinearLayout sectionLayout,
                               RecyclerView recyclerView, LinearLayout footerLayout, ProgressBar progressBar,
                               RecyclerView secondRecyclerView, ProfileCardBinding2 headerBinding, TextView labelOne,
                               TextView labelTwo, TextView labelThree, ImageLabelBaseBinding listBinding,
                               ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.sectionLayout = sectionLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.secondRecyclerView = secondRecyclerView;
        this.headerBinding = headerBinding;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.listBinding = listBinding;
        this.iconImage = iconImage;
    }
}
