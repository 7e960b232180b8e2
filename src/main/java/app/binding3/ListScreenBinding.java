package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/** The views and included bindings of the layout that {@link app.binding3.DetailsListBinding} binds, named after their view ids. */
public abstract class ListScreenBinding extends ViewDataBinding {
    public final app.ui.binding.TextConstraintBinding appBar;
    public final android.widget.ImageView detailsImage;
    public final androidx.recyclerview.widget.RecyclerView detailsList;
    public final android.view.View detailsDivider;
    public final android.widget.ImageView detailsIcon;
    public final android.widget.TextView detailsText;
    public final androidx.constraintlayout.widget.ConstraintLayout view0;
    public final com.airbnb.epoxy.EpoxyRecyclerView detailsEpoxyList;
    public final android.widget.TextView footerText;
    public final android.view.View detailsSeparator;

    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount,
            app.ui.binding.TextConstraintBinding appBar,
            android.widget.ImageView detailsImage,
            androidx.recyclerview.widget.RecyclerView detailsList,
            android.view.View detailsDivider,
            android.widget.ImageView detailsIcon,
            android.widget.TextView detailsText,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            com.airbnb.epoxy.EpoxyRecyclerView detailsEpoxyList,
            android.widget.TextView footerText,
            android.view.View detailsSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.detailsImage = detailsImage;
        this.detailsList = detailsList;
        this.detailsDivider = detailsDivider;
        this.detailsIcon = detailsIcon;
        this.detailsText = detailsText;
        this.view0 = view0;
        this.detailsEpoxyList = detailsEpoxyList;
        this.footerText = footerText;
        this.detailsSeparator = detailsSeparator;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.choose_sample_pickup_time_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
