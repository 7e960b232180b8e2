package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the availability layout, including two included slot layouts. Subclasses pass
 * every reference in through the constructor.
 */
public abstract class AvailabilityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Nullable, unlike the plain views, so callers must check it before use.
     */
    @Nullable
    public final TextImageBinding firstSlotBinding;

    /**
     * Same null rule as firstSlotBinding.
     */
    @Nullable
    public final TextImageBinding secondSlotBinding;

    @NonNull
    public final LinearLayout morningContainer;
    @NonNull
    public final LinearLayout eveningContainer;

    @NonNull
    public final TextView footerTextView;

    /**
     * Stores the arguments as given. Nothing is checked here.
     */
    protected AvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconImageView, TextView titleTextView,
                                  TextImageBinding firstSlotBinding, TextImageBinding secondSlotBinding,
                                  LinearLayout morningContainer, LinearLayout eveningContainer,
                                  TextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.firstSlotBinding = firstSlotBinding;
        this.secondSlotBinding = secondSlotBinding;
        this.morningContainer = morningContainer;
        this.eveningContainer = eveningContainer;
        this.footerTextView = footerTextView;
    }

    @NonNull
    public static AvailabilityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvailabilityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // Inflates fragment_availability. When root is null, the view is not attached regardless
        // of attachToRoot.
        return ViewDataBinding.inflateInternal(inflater,
                com.ixbelio.android.R.layout.fragment_availability, root,
                attachToRoot, component);
    }
}
