package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ids.LayoutIds;

/**
 * Holds the animation, title, caption and container views of one layout. Every field is final and
 * is set once by the constructor.
 */
public abstract class LottieLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView captionView;

    protected LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, LottieAnimationView animationView, LinearLayout container,
            TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.animationView = animationView;
        this.container = container;
        this.captionView = captionView;
    }


    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires LayoutIds.N to produce this binding class; anything else fails with
        // ClassCastException.
        return (LottieLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.N, root, attachToRoot, component);
    }
}
