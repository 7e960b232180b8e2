package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melsania.helper.view.ShadowView;

/**
 * Abstract holder for fitternity_session_booked_success_dialog. It has two separate animation
 * views, each of which must be driven on its own.
 */
public abstract class SessionBookedDialogBinding extends ViewDataBinding {

    public final ShadowView shadowView;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final LottieAnimationView successAnimationView;
    public final LottieAnimationView confettiAnimationView;
    public final TextView messageTextView;

    protected SessionBookedDialogBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            ShadowView shadowView,
            ImageView iconImageView,
            TextView titleTextView,
            LottieAnimationView successAnimationView,
            LottieAnimationView confettiAnimationView,
            TextView messageTextView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.shadowView = shadowView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.successAnimationView = successAnimationView;
        this.confettiAnimationView = confettiAnimationView;
        this.messageTextView = messageTextView;
    }

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    public static SessionBookedDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SessionBookedDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if this layout maps to a subclass of this type. With attachToParent
        // true, the root is added to container.
        return (SessionBookedDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fitternity_session_booked_success_dialog, container, attachToParent, component);
    }
}
