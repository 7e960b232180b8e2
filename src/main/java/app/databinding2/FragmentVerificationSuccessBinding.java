package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/**
 * Abstract binding for R.layout.fragment_verification_success. Each view reference is final and
 * set once in the constructor.
 */
public abstract class FragmentVerificationSuccessBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatButton actionButton;
    public final View divider;
    public final ImageView closeIcon;
    public final LottieAnimationView successAnimation;
    public final TextView messageText;

    /**
     * iconView and closeIcon share the ImageView type, so swapping those two arguments compiles
     * but binds the wrong view.
     */
    protected FragmentVerificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView iconView, AppCompatButton actionButton, 
                                                 View divider, ImageView closeIcon,
                                                 LottieAnimationView successAnimation, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.successAnimation = successAnimation;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates fragment_verification_success. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentVerificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_verification_success, root, attachToRoot, component);
    }

}
