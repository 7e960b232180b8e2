package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import ids.LayoutIds;

/**
 * Holds the views of one inflated layout. Every field is final and is set once by the constructor.
 */
public abstract class FlowFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageCardBinding partnerLocation;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Group group;

    /**
     * Arguments are positional and several share a type, so reordering them would silently assign
     * the wrong TextView or View to a field.
     */
    protected FlowFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageCardBinding partnerLocation, Group group, TextView titleView,
            FlowLayout flowLayout, TextView subtitleView, TextView labelView, View topDivider,
            View bottomDivider, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnerLocation = partnerLocation;
        this.group = group;
        this.titleView = titleView;
        this.flowLayout = flowLayout;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionView = actionView;
    }

    @NonNull
    public static FlowFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlowFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires LayoutIds.H to produce this binding class; anything else fails with
        // ClassCastException.
        return (FlowFormBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.H, root, attachToRoot, component);
    }
}
