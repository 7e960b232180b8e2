package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFilterBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageFilterView filterImage;

    public final ImageView logoImage;
    public final TextView labelText;
    public final View divider;

    /**
     * The image argument goes to filterImage, while logoImage is a separate ImageView. Arguments
     * are assigned by position, so the subclass call must match this order.
     */
    protected AbstractFilterBinding(Object bindingComponent, View view, int localFieldCount, ImageView logoImage, View divider, ConstraintLayout container, ImageFilterView image, TextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.logoImage = logoImage;
        this.divider = divider;
        this.container = container;
        this.filterImage = image;
        this.labelText = labelText;
    }
}
