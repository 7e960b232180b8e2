package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public abstract class FragmentWeightLogBinding extends ViewDataBinding {
    /**
     * The included footer binding is nullable, so callers must check it before use.
     */
    @Nullable
    public final ProgressFooterBinding inputSection;
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ImageView stepDividerView;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order runs opposite to the field declarations. Subclasses must pass views in
     * this parameter order, not in field order.
     */
    protected FragmentWeightLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleText, ImageView stepDividerView,
                                       View separatorView, LinearLayout rootLayout,
                                       ProgressBar loadingBar, ProgressFooterBinding inputSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.stepDividerView = stepDividerView;
        this.separatorView = separatorView;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.inputSection = inputSection;
    }

    @NonNull
    public static FragmentWeightLogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeightLogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates fragment_weight_log. When attachToRoot is false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentWeightLogBinding>inflateInternal(inflater, R.layout.fragment_weight_log, root, attachToRoot, component);
    }

}
