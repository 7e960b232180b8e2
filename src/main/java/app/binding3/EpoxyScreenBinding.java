package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.binding.TextConstraintBinding;

/**
 * Holder for the Epoxy screen views plus the included buttonViewDetails binding. There is no
 * static inflate, so instances come from a subclass constructor.
 */
public abstract class EpoxyScreenBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconView;

    /**
     * This is the included layout's binding, not a view. Its root sits inside this layout.
     */
    @NonNull
    public final TextConstraintBinding buttonViewDetails;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView arrowIcon;


    /**
     * Parameters are assigned by position. The subclass must pass them in exactly this order.
     */
    protected EpoxyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , ImageView iconView
        , TextConstraintBinding buttonViewDetails
        , ConstraintLayout contentLayout
        , TextView titleText
        , ImageView closeIcon
        , TextView subtitleText
        , TextView descriptionText
        , ProgressBar progressBar
        , EpoxyRecyclerView recyclerView
        , TextView footerText
        , View divider
        , ImageView arrowIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.buttonViewDetails = buttonViewDetails;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
    }


}
