package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen with a back icon, filter icon, loading bar and empty state.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView backIcon;
    public final TextView titleText;
    public final ImageView filterIcon;
    public final View divider;
    public final RelativeLayout emptyLayout;
    public final ProgressBar loadingBar;
    public final RecyclerView itemList;
    public final TextView emptyText;

    /**
     * Arguments arrive by position. The rootLayout, emptyText and titleText parameters line up
     * only by order, so keep it stable.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout rootLayout,
                                AppCompatImageView backIcon,
                                TextView titleText,
                                ImageView filterIcon,
                                View divider,
                                RelativeLayout emptyLayout,
                                ProgressBar loadingBar,
                                RecyclerView itemList,
                                TextView emptyText
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.filterIcon = filterIcon;
        this.divider = divider;
        this.emptyLayout = emptyLayout;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }


    /**
     * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while res.LayoutIds.list_screen inflates to a ListScreenBinding.
        return (ListScreenBinding)ViewDataBinding.inflateInternal(inflater, res.LayoutIds.list_screen, root, attachToRoot, component);
    }
}
