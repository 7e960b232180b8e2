package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Abstract holder for activity_past_earnings_fdpactivity. toolbarBinding and footerBinding wrap
 * included layouts rather than single views.
 */
public abstract class PastEarningsBinding extends ViewDataBinding {

    public final TextView titleTextView;
    public final LinearLayout headerLayout;
    public final TextView subtitleTextView;
    public final View dividerView;
    public final CircularProgressBinding toolbarBinding;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final LinearProgressIndicator progressIndicator;
    public final ImageLabelBaseBinding footerBinding;

    protected PastEarningsBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView titleTextView,
            LinearLayout headerLayout,
            TextView subtitleTextView,
            View dividerView,
            CircularProgressBinding toolbarBinding,
            NestedScrollView scrollView,
            RecyclerView recyclerView,
            LinearProgressIndicator progressIndicator,
            ImageLabelBaseBinding footerBinding
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.headerLayout = headerLayout;
        this.subtitleTextView = subtitleTextView;
        this.dividerView = dividerView;
        this.toolbarBinding = toolbarBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.footerBinding = footerBinding;
    }

    /**
     * There is no container overload, so the view is always inflated without a parent.
     */
    public static PastEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PastEarningsBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, layout params on the root element are not applied. The
        // caller must attach the root itself, for example through setContentView.
        return (PastEarningsBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.activity_past_earnings_fdpactivity, null, false, component);
    }
}
