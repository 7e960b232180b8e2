package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for bindings of the cart_summary layout. It holds the ten views every variant of that
 * layout exposes, each set once in the constructor.
 */
public abstract class CartSummaryBinding extends ViewDataBinding {

    public final RelativeLayout summaryLayout;

    public final ImageView imageView;

    public final TextView titleText;

    public final View divider;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final RelativeLayout cartLayout;

    public final TextView priceText;

    public final TextView totalText;

    public final RelativeLayout footerLayout;

    /**
     * The int index goes straight to ViewDataBinding as its third argument; the subclass shown
     * passes 0.
     */
    protected CartSummaryBinding(Object bindingComponent,
                                 View view,
                                 int index,
                                 RelativeLayout relativeLayout,
                                 ImageView imageView,
                                 TextView textView,
                                 View view1,
                                 ImageView imageView1,
                                 ProgressBar progressBar,
                                 RelativeLayout relativeLayout1,
                                 TextView textView1,
                                 TextView textView2,
                                 RelativeLayout relativeLayout2) {
        super(bindingComponent, view, index);
        this.summaryLayout = relativeLayout;
        this.imageView = imageView;
        this.titleText = textView;
        this.divider = view1;
        this.iconView = imageView1;
        this.progressBar = progressBar;
        this.cartLayout = relativeLayout1;
        this.priceText = textView1;
        this.totalText = textView2;
        this.footerLayout = relativeLayout2;
    }

    /**
     * Inflates cart_summary with the default binding component. The flag says whether the result
     * is attached to viewGroup.
     */
    public static CartSummaryBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup,
                                             boolean flag) {
        return inflateWithComponent(
                layoutInflater,
                viewGroup,
                flag,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static CartSummaryBinding inflateWithComponent(LayoutInflater layoutInflater,
                                                          ViewGroup viewGroup,
                                                          boolean flag,
                                                          Object object) {
        // The cast holds only if the binding created for cart_summary is a CartSummaryBinding
        // subclass, such as ScrollCartBinding; otherwise it throws ClassCastException.
        return (CartSummaryBinding)
                inflateInternal(
                        layoutInflater,
                        AppResourceIds.cart_summary,
                        viewGroup,
                        flag,
                        object
                );
    }
}
