package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pharmacyres.LayoutIds;

/**
 * Base type for the list item binding. Every field is final and is set once in the constructor.
 */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView statusView;

    /**
     * Parameters are positional and do not follow the field declaration order. ItemBindingImpl
     * passes its slots in exactly this order, so any reordering here must be mirrored there.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView addressView
        , android.widget.TextView dateView
        , android.view.View overlayView
        , android.widget.ImageView arrowView
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView nameView
        , android.widget.TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.addressView = addressView;
        this.dateView = dateView;
        this.overlayView = overlayView;
        this.arrowView = arrowView;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.statusView = statusView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the item layout being bound to an ItemBinding subclass.
        return (ItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_layout, root, attachToRoot, component);
    }
}
