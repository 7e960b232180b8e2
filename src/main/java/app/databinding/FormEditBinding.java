package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddressTypeLayoutHelperBinding;
import app.ui.binding.TextConstraintBinding;

import ids.LayoutIds;

/**
 * Holds the fields, labels and included sub-bindings of one form layout. Every field is final and
 * is set once by the constructor.
 */
public abstract class FormEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameField;
    /**
     * phoneLayout, emailLayout, stateLayout and addressLayout are included bindings, not plain
     * views.
     */
    @NonNull
    public final TextConstraintBinding phoneLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final AddressTypeLayoutHelperBinding emailLayout;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View separator;
    @NonNull
    public final EditText addressField;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final AddressTypeLayoutHelperBinding stateLayout;
    @NonNull
    public final EditText zipField;
    @NonNull
    public final AddressTypeLayoutHelperBinding addressLayout;
    @NonNull
    public final TextView hintView;

    /**
     * Arguments are positional and many share the EditText, TextView or
     * AddressTypeLayoutHelperBinding types, so a reordering would compile but wire the wrong view
     * to a field.
     */
    protected FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameField, TextConstraintBinding phoneLayout, ImageView clearIcon,
            AddressTypeLayoutHelperBinding emailLayout, ImageView searchIcon, View separator,
            EditText addressField, AddressTypeLayoutHelperBinding addressLayout,
            EditText zipField, TextView titleView, TextView subtitleView, TextView hintView,
            TextView errorView, TextView captionView,
            AddressTypeLayoutHelperBinding stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameField = nameField;
        this.phoneLayout = phoneLayout;
        this.clearIcon = clearIcon;
        this.emailLayout = emailLayout;
        this.searchIcon = searchIcon;
        this.separator = separator;
        this.addressField = addressField;
        this.addressLayout = addressLayout;
        this.zipField = zipField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.captionView = captionView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires LayoutIds.l to produce this binding class; anything else fails with
        // ClassCastException.
        return (FormEditBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.l, root, attachToRoot, component);
    }
}
