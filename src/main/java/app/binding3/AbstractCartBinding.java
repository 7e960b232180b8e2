package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds every view of the cart layout as a public final field, so nothing is looked up after
 * construction.
 */
public abstract class AbstractCartBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final Guideline endGuideline;
    public final FlowLayout chipLayout;
    public final ImageView iconImage;
    public final ImageView removeImage;
    public final View dividerView;
    public final ConstraintLayout bottomLayout;

    public final TextView priceText;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView quantityText;
    public final TextView labelText;
    public final TextView brandText;
    public final TextView taxText;
    public final TextView nameText;
    public final TextView emptyText;

    public final TextView discountText;
    public final TextView totalText;
    public final TextView subtotalText;
    public final TextView footerText;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout summaryLayout;

    public final ProgressBar loadingBar;
    public final ImageTextBinding buttonBinding;
    public final TextView countText;

    public final ImageView sortImage;
    public final TextView colorText;
    public final ConstraintLayout filterLayout;
    public final ImageView closeImage;
    public final Group contentGroup;
    public final TextView feeText;
    public final Space spacer;
    public final RecyclerView itemList;

    public final ImageView searchImage;
    public final TextView shippingText;
    public final View separatorView;
    public final ImageTextBinding3 toolbar;

    public final RecyclerView productList;

    public final TextView noteText;

    public final Guideline startGuideline;

    public final View topDivider;

    public final LinearLayout actionsLayout;

    /**
     * Arguments are assigned by position, in an order unlike the field declarations. Many
     * arguments share a type (TextView, ImageView, ConstraintLayout, View, RecyclerView,
     * Guideline), so swapping two of them still compiles but binds the wrong view. Two included
     * bindings arrive here: toolbar as an ImageTextBinding3 in second place, and buttonBinding as
     * an ImageTextBinding second to last.
     */
    protected AbstractCartBinding(Object bindingComponent, View view, int localFieldCount, Group contentGroup, ImageTextBinding3 toolbar, View dividerView, ImageView iconImage, ConstraintLayout headerLayout, FlowLayout chipLayout,
                                  Guideline startGuideline, Guideline endGuideline, ImageView closeImage, ConstraintLayout filterLayout, RecyclerView itemList, ImageView sortImage, ImageView searchImage, TextView titleText,
                                  LinearLayout actionsLayout, View separatorView, ConstraintLayout bottomLayout, TextView priceText, TextView countText, ProgressBar loadingBar, TextView emptyText, ConstraintLayout summaryLayout,
                                  Space spacer, TextView discountText, TextView totalText, RecyclerView productList, ImageView removeImage, TextView nameText, TextView brandText, TextView sizeText, TextView colorText,
                                  TextView quantityText, TextView taxText, TextView shippingText, TextView feeText, TextView subtotalText, TextView noteText, TextView labelText, View topDivider, View bottomDivider, ImageTextBinding buttonBinding, TextView footerText) {
        // localFieldCount is handed to ViewDataBinding unchanged.
        super(bindingComponent, view, localFieldCount);
        // Each field is set once here and is final, so a null passed in stays null for the life of
        // the binding.
        this.contentGroup = contentGroup;
        this.toolbar = toolbar;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.chipLayout = chipLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.closeImage = closeImage;
        this.filterLayout = filterLayout;
        this.itemList = itemList;
        this.sortImage = sortImage;
        this.searchImage = searchImage;
        this.titleText = titleText;
        this.actionsLayout = actionsLayout;
        this.separatorView = separatorView;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.countText = countText;
        this.loadingBar = loadingBar;
        this.emptyText = emptyText;
        this.summaryLayout = summaryLayout;
        this.spacer = spacer;
        this.discountText = discountText;
        this.totalText = totalText;
        this.productList = productList;
        this.removeImage = removeImage;
        this.nameText = nameText;
        this.brandText = brandText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.quantityText = quantityText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.feeText = feeText;
        this.subtotalText = subtotalText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.buttonBinding = buttonBinding;
        this.footerText = footerText;
    }
}
