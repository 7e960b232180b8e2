package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the timing_layout_live layout, plus helpers that inflate it and return its binding.
 */
public abstract class FragmentTimingLayoutLiveBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * titleText and subtitleText are both TextView, so they must be passed in this order.
     */
    protected FragmentTimingLayoutLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout rootLayout, FrameLayout frameContainer,
                                              TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default component. Pass attachToRoot false when the caller adds the view itself.
     */
    public static FragmentTimingLayoutLiveBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates timing_layout_live. The cast succeeds only if that layout's binding class is this
     * one.
     */
    @Deprecated
    public static FragmentTimingLayoutLiveBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentTimingLayoutLiveBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.timing_layout_live, root, attachToRoot, component);
    }
}
