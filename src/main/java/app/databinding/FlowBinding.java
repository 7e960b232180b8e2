package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pharmacyres.LayoutIds;

/**
 * Base type for the flow layout binding. It holds both views so callers can use them directly.
 */
public abstract class FlowBinding extends ViewDataBinding {
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    protected FlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.constraintLayout = constraintLayout;
    }

    @NonNull
    public static FlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding for the given layout. The cast holds only
        // while that layout is bound to a FlowBinding subclass.
        return (FlowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.flow_layout, root, attachToRoot, component);
    }
}
