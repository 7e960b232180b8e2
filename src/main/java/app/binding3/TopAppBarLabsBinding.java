package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.binding3.IconRowBinding} binds, named after their view ids. */
public abstract class TopAppBarLabsBinding extends ViewDataBinding {
    public final android.widget.ImageView labsBarIcon;
    public final android.view.View labsBarDivider;
    public final android.widget.TextView labsBarTitle;

    protected TopAppBarLabsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView labsBarIcon,
            android.view.View labsBarDivider,
            android.widget.TextView labsBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.labsBarIcon = labsBarIcon;
        this.labsBarDivider = labsBarDivider;
        this.labsBarTitle = labsBarTitle;
    }
}
