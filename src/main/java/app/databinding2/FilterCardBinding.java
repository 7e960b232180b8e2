package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card layout with an ImageFilterView and paired labels, values and dividers. No inflate
 * methods exist here.
 */
public abstract class FilterCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageFilterView filterImage;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout cardLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final View dividerOne;
    public final View dividerTwo;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;

    /**
     * Four groups share types: two ImageViews, two labels, two dividers and three values. Argument
     * order alone decides which view each field gets.
     */
    protected FilterCardBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageFilterView filterImage, ImageView imageOne, ImageView imageTwo, ConstraintLayout cardLayout, TextView labelOne, TextView labelTwo, View dividerOne, View dividerTwo, TextView valueOne, TextView valueTwo, TextView valueThree) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.filterImage = filterImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.cardLayout = cardLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

}
