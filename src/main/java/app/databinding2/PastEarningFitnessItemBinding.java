package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of the item_past_earning_fitness layout, set once in the constructor.
 */
public abstract class PastEarningFitnessItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final TextView valueText;

    public final LinearLayout contentLayout;

    public final TextView footerText;

    /**
     * Positional arguments. titleText, valueText and footerText are all TextViews, so order must
     * match the caller.
     */
    protected PastEarningFitnessItemBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ImageView iconView, TextView titleText, ProgressBar progressBar,
          TextView valueText, LinearLayout contentLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static PastEarningFitnessItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PastEarningFitnessItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given. attachToRoot true also adds the view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_past_earning_fitness, root, attachToRoot, component);
    }
}
