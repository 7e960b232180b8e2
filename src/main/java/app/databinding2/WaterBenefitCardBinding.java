package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_water_benifit_card with a title and a value text.
 */
public abstract class WaterBenefitCardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView valueText;

    protected WaterBenefitCardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView titleText,
        TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Forwards with the default binding component. root may be null when attachToRoot is false.
     */
    public static WaterBenefitCardBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WaterBenefitCardBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // The cast relies on the layout's binding class extending this one; a mismatch throws
        // ClassCastException.
        return (WaterBenefitCardBinding) ViewDataBinding.inflateInternal(inflater,
            com.ixbelio.android.R.layout.layout_water_benifit_card, root, attachToRoot, component);
    }
}
