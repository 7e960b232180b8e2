package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one card layout, passed in by a concrete subclass and fixed at construction.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
    public final CardView cardView;
    public final View divider;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView titleText;
    public final LinearLayout rightLayout;

    /**
     * Parameter order differs from field order. leftLayout and rightLayout share a type, so
     * swapping them still compiles but binds the wrong views.
     */
    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView cardView, ImageView imageView, LinearLayout leftLayout,
                                LinearLayout rightLayout, ConstraintLayout constraintLayout, TextView titleText,
                                View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
}
