package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding.DetailsBindingImpl} binds, named after their view ids. */
public abstract class DetailsBindingBase extends ViewDataBinding {
    public final android.view.View detailsDivider;
    public final com.nex3z.flowlayout.FlowLayout view1;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsContentLayout;
    public final android.widget.ImageView detailsImage;
    public final android.widget.ImageView detailsIcon;
    public final android.widget.LinearLayout detailsInfoLayout;
    public final android.widget.RelativeLayout detailsHeaderLayout;
    public final android.widget.TextView detailsSubtitleText;
    public final android.widget.TextView detailsTitleText;

    protected DetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View detailsDivider,
            com.nex3z.flowlayout.FlowLayout view1,
            androidx.constraintlayout.widget.ConstraintLayout detailsContentLayout,
            android.widget.ImageView detailsImage,
            android.widget.ImageView detailsIcon,
            android.widget.LinearLayout detailsInfoLayout,
            android.widget.RelativeLayout detailsHeaderLayout,
            android.widget.TextView detailsSubtitleText,
            android.widget.TextView detailsTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.detailsDivider = detailsDivider;
        this.view1 = view1;
        this.detailsContentLayout = detailsContentLayout;
        this.detailsImage = detailsImage;
        this.detailsIcon = detailsIcon;
        this.detailsInfoLayout = detailsInfoLayout;
        this.detailsHeaderLayout = detailsHeaderLayout;
        this.detailsSubtitleText = detailsSubtitleText;
        this.detailsTitleText = detailsTitleText;
    }
}
