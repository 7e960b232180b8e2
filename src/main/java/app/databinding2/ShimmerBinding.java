package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract binding for a shimmer placeholder with seven item rows, seven separators, a button row
 * and a bottom area. Unlike the other abstract bindings here it has no inflate methods, so
 * instances come only from a concrete subclass.
 */
public abstract class ShimmerBinding extends WidgetShimmerLayoutBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View headerView;
    @NonNull
    public final LinearLayout itemLayoutOne;
    @NonNull
    public final LinearLayout itemLayoutTwo;
    @NonNull
    public final LinearLayout itemLayoutThree;
    @NonNull
    public final LinearLayout itemLayoutFour;
    @NonNull
    public final LinearLayout itemLayoutFive;
    @NonNull
    public final LinearLayout itemLayoutSix;
    @NonNull
    public final LinearLayout itemLayoutSeven;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final View separatorFour;
    @NonNull
    public final View separatorFive;
    @NonNull
    public final View separatorSix;
    @NonNull
    public final View separatorSeven;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Arguments pair one to one with the fields, in declaration order. Swapping two arguments of
     * the same type would compile yet bind the wrong view.
     */
    protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, View headerView,
                             LinearLayout itemLayoutOne, LinearLayout itemLayoutTwo, LinearLayout itemLayoutThree, LinearLayout itemLayoutFour,
                             LinearLayout itemLayoutFive, LinearLayout itemLayoutSix, LinearLayout itemLayoutSeven, View separatorOne,
                             View separatorTwo, View separatorThree, View separatorFour, View separatorFive, View separatorSix, View separatorSeven,
                             LinearLayout buttonsLayout, ConstraintLayout bottomLayout, ShimmerFrameLayout shimmerLayout) {
        // The base tracks _localFieldCount observed fields, while the views themselves are only
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.itemLayoutOne = itemLayoutOne;
        this.itemLayoutTwo = itemLayoutTwo;
        this.itemLayoutThree = itemLayoutThree;
        this.itemLayoutFour = itemLayoutFour;
        this.itemLayoutFive = itemLayoutFive;
        this.itemLayoutSix = itemLayoutSix;
        this.itemLayoutSeven = itemLayoutSeven;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.separatorSeven = separatorSeven;
        this.buttonsLayout = buttonsLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
