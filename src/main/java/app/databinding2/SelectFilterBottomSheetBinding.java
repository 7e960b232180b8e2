package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for select_filter_bottom_sheet, holding its tab layout, title, apply text and containers
 * as final references.
 */
public abstract class SelectFilterBottomSheetBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout topBar;

    public final LinearLayout bodyLayout;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView applyText;

    public final LinearLayout footerLayout;

    public final View divider;

    public final RelativeLayout containerLayout;

    protected SelectFilterBottomSheetBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView iconView,
        LinearLayout topBar,
        LinearLayout bodyLayout,
        TabLayout tabLayout,
        TextView titleText,
        TextView applyText,
        LinearLayout footerLayout,
        View divider,
        RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.topBar = topBar;
        this.bodyLayout = bodyLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.applyText = applyText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.containerLayout = containerLayout;
    }

    /**
     * Entry point using the default binding component. It forwards unchanged to the four-argument
     * overload.
     */
    public static SelectFilterBottomSheetBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. It is marked deprecated, so prefer the three-argument overload.
     */
    @Deprecated
    public static SelectFilterBottomSheetBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // inflateInternal returns a ViewDataBinding. The cast succeeds only when
        // select_filter_bottom_sheet is bound to this class or a subclass.
        return (SelectFilterBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
            com.ixbelio.android.R.layout.select_filter_bottom_sheet, root, attachToRoot, component);
    }
}
