package app.databinding2;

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
import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Views of fragment_banking_details: a Lottie animation, a content area with three texts, and an
 * included error state exposed as its own binding.
 */
public abstract class BankingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageLabelBaseBinding errorState;

    /**
     * Three TextViews in a row; keep their order in step with the fields, since a swap still
     * compiles.
     */
    protected BankingDetailsBinding(Object component, View root, int layoutId, LottieAnimationView animationView, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView detailText, ImageLabelBaseBinding errorState) {
        super(component, root, layoutId);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.errorState = errorState;
    }

    @NonNull
    public static BankingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and forwards the parent and attach flag unchanged.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nullable per its annotation, so callers passing their own component should check for null.
     */
    @Nullable
    @Deprecated
    public static BankingDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (BankingDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_banking_details, parent, attachToParent, component);
    }
}
