package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the pickup detail views. pickupLocation is itself the binding of an included layout, not a
 * view.
 */
public abstract class PickupDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final Group detailGroup;
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView secondIcon;
    /**
     * This is a nested binding. The owner must register it as contained and forward invalidate,
     * pending checks and execution to it.
     */
    @NonNull
    public final ItemSummaryBinding2 pickupLocation;
    @NonNull
    public final ConstraintLayout detailContainer;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView thirdValue;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;

    /**
     * Many parameters share a type: four dividers, three value texts and two icons. The compiler
     * cannot catch a swapped pair, so callers must keep this exact order.
     */
    protected PickupDetailBaseBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      Group detailGroup,
                                      ImageView detailIcon,
                                      TextView firstLabel,
                                      ImageView secondIcon,
                                      ItemSummaryBinding2 pickupLocation,
                                      ConstraintLayout detailContainer,
                                      TextView firstValue,
                                      TextView secondValue,
                                      View firstDivider,
                                      View secondDivider,
                                      TextView thirdValue,
                                      View thirdDivider,
                                      View fourthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailGroup = detailGroup;
        this.detailIcon = detailIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.pickupLocation = pickupLocation;
        this.detailContainer = detailContainer;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdValue = thirdValue;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
