package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the address fitness list item.
 */
public abstract class AddressFitnessItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final TextView subtitleText;
    public final ImageView iconThree;

    /**
     * Three ImageViews and four TextViews are separated only by position, so argument order must
     * match the subclass call exactly.
     */
    protected AddressFitnessItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconOne, ImageView iconTwo, TextView labelText, ConstraintLayout rootLayout, TextView valueText, TextView subtitleText, ImageView iconThree) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.iconThree = iconThree;
    }

    public static AddressFitnessItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, which suits list items that
     * their adapter attaches later.
     */
    @Deprecated
    public static AddressFitnessItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is another type.
        return (AddressFitnessItemBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.item_address_fitness, root, attachToRoot, bindingComponent);
    }

}
