package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Exposes the views of fragment_add_address_fitness. The included layouts appear as their own
 * bindings (addressPicker, expandableSection), not as plain views.
 */
public abstract class AddAddressFitnessBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerContainerBinding2 addressPicker;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ProgramHeaderBinding expandableSection;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageFilterView imageFilter;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments are assigned in order. Several are TextViews or LinearLayouts, so swapping two of
     * the same type still compiles but points a field at the wrong view.
     */
    protected AddAddressFitnessBinding(Object component, View root, int layoutId, LinearLayout containerLayout, RecyclerContainerBinding2 addressPicker, LinearLayout contentLayout, TextView titleText, TextView subtitleText, View divider, ImageView imageView, NestedScrollView scrollView, LinearProgressIndicator progressIndicator, TextView descriptionText, ProgramHeaderBinding expandableSection, TextView actionText, ImageFilterView imageFilter, ConstraintLayout rootLayout, TextView footerText) {
        super(component, root, layoutId);
        this.containerLayout = containerLayout;
        this.addressPicker = addressPicker;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.progressIndicator = progressIndicator;
        this.descriptionText = descriptionText;
        this.expandableSection = expandableSection;
        this.actionText = actionText;
        this.imageFilter = imageFilter;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static AddAddressFitnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component. This stays the same binding as inflateWithComponent
        // with that value.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared nullable, so callers passing their own component should check the result.
     */
    @Nullable
    @Deprecated
    public static AddAddressFitnessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes this layout maps to this binding class. A different mapping throws
        // ClassCastException here.
        return (AddAddressFitnessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_address_fitness, parent, attachToParent, component);
    }
}
