package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.utils.SquareImageFilterView;

/**
 * Holds fixed references to the views of a shimmer placeholder with a six-photo grid. There is no
 * inflate method here, so an instance only comes through a subclass calling the protected
 * constructor.
 */
public abstract class ShimmerGalleryBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final View divider;

    public final LinearLayout container;

    public final EpoxyRecyclerView list;

    public final ShimmerFrameLayout shimmer;

    public final SquareImageFilterView photoOne;

    /**
     * The six photo slots share one type and are passed by position. Swapping two arguments still
     * compiles but puts an image into the wrong slot.
     */
    public final SquareImageFilterView photoTwo;

    public final SquareImageFilterView photoThree;

    public final SquareImageFilterView photoFour;

    public final SquareImageFilterView photoFive;

    public final SquareImageFilterView photoSix;

    public final TextView titleText;

    public final TextView subtitleText;

    protected ShimmerGalleryBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatar, View divider, LinearLayout container, EpoxyRecyclerView list,
            ShimmerFrameLayout shimmer, SquareImageFilterView photoOne,
            SquareImageFilterView photoTwo, SquareImageFilterView photoThree,
            SquareImageFilterView photoFour, SquareImageFilterView photoFive,
            SquareImageFilterView photoSix, TextView titleText, TextView subtitleText) {
        // The base constructor runs first, taking the root view and the count of observable local
        // fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.divider = divider;
        this.container = container;
        this.list = list;
        this.shimmer = shimmer;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.photoFive = photoFive;
        this.photoSix = photoSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
