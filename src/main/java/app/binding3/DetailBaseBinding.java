package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the detail screen's views as public final fields, each set once by the constructor.
 * pickupLayout is the binding of an included layout; the rest are views.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RecyclerView timeSlotList;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View statusDivider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView noteText;
    /**
     * Because this is a binding and not a view, the owner must register it as contained and pass
     * invalidate, pending checks and execution through to it.
     */
    @NonNull
    public final ImageTextBinding pickupLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;

    /**
     * Takes twenty-three positional parameters, many sharing a type: eight TextViews, three
     * ImageViews, three plain Views, two ConstraintLayouts and two Guidelines. A swapped pair of
     * the same type compiles and silently wires the wrong view, so callers must keep this order.
     */
    protected DetailBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                View firstView,
                                View secondView,
                                ImageView iconView,
                                ConstraintLayout topLayout,
                                Guideline topGuideline,
                                Guideline bottomGuideline,
                                ImageView arrowIcon,
                                RecyclerView timeSlotList,
                                ImageView statusIcon,
                                View statusDivider,
                                ConstraintLayout contentLayout,
                                TextView nameText,
                                ProgressBar loadingBar,
                                Space spacer,
                                TextView dateText,
                                TextView timeText,
                                TextView addressText,
                                TextView phoneText,
                                TextView noteText,
                                ImageTextBinding pickupLayout,
                                LinearLayout infoLayout,
                                TextView priceText,
                                TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.arrowIcon = arrowIcon;
        this.timeSlotList = timeSlotList;
        this.statusIcon = statusIcon;
        this.statusDivider = statusDivider;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.loadingBar = loadingBar;
        this.spacer = spacer;
        this.dateText = dateText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.noteText = noteText;
        this.pickupLayout = pickupLayout;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.totalText = totalText;
    }
}
