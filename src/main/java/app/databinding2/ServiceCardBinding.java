package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Service card with an icon, titles, price and rating texts, a loading bar and four included
 * layouts.
 */
public abstract class ServiceCardBinding extends ViewDataBinding {

    public final ImageView serviceIcon;

    public final TextView serviceTitle;

    public final TextView serviceSubtitle;

    /**
     * The four included layouts are reached only through their own binding types.
     */
    public final StatsBinding includedPrice;

    public final ConstraintContainerBinding2 includedRating;

    public final ProfileSummaryBinding includedActions;

    public final ConstraintContainerBinding includedBadge;

    public final ConstraintLayout contentCard;

    public final ProgressBar loadingBar;

    public final TextView priceText;

    public final TextView ratingText;

    /**
     * Arguments are bound by position. The three leading TextView and two trailing TextView
     * arguments can be swapped without a compile error.
     */
    protected ServiceCardBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView serviceIcon, TextView serviceTitle, TextView serviceSubtitle,
            StatsBinding includedPrice, ConstraintContainerBinding2 includedRating,
            ProfileSummaryBinding includedActions, ConstraintContainerBinding includedBadge,
            ConstraintLayout contentCard, ProgressBar loadingBar, TextView priceText,
            TextView ratingText) {
        // The base constructor must run before the field assignments.
        super(bindingComponent, root, localFieldCount);
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
        this.serviceSubtitle = serviceSubtitle;
        this.includedPrice = includedPrice;
        this.includedRating = includedRating;
        this.includedActions = includedActions;
        this.includedBadge = includedBadge;
        this.contentCard = contentCard;
        this.loadingBar = loadingBar;
        this.priceText = priceText;
        this.ratingText = ratingText;
    }
}
