package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of the activity_buy_wellness_saga_challenge layout. footerBinding is the binding
 * of an included layout.
 */
public abstract class BuyWellnessChallengeBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconView;

    public final LinearProgressIndicator progressBar;

    public final RecyclerView listView;

    public final LinearLayout contentLayout;

    public final ImageLabelBaseBinding footerBinding;

    /**
     * Positional arguments, in the same order as the fields.
     */
    protected BuyWellnessChallengeBinding(Object _bindingComponent, View _root,
          int _localFieldCount, TextView titleText, ImageView iconView,
          LinearProgressIndicator progressBar, RecyclerView listView, LinearLayout contentLayout,
          ImageLabelBaseBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static BuyWellnessChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuyWellnessChallengeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root's layout params are not resolved
        // against a parent. The caller places the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_wellness_saga_challenge, null, false, component);
    }
}
