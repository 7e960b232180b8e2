package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * A card holding a title and icon, left and right column layouts, a scroll view and a divider.
 */
public abstract class CardScrollBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View divider;

    /**
     * The two LinearLayouts share a type, so swapping left and right compiles but mirrors the
     * columns.
     */
    protected CardScrollBinding(Object component, View root, int layoutId, CardView cardView, TextView titleText, ImageView iconImage, LinearLayout leftLayout, LinearLayout rightLayout, ScrollView scrollView, View divider) {
        super(component, root, layoutId);
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.scrollView = scrollView;
        this.divider = divider;
    }
}
