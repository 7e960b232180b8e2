package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Icon and label views, fixed once at construction.
 */
public abstract class IconLabelBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;


    protected IconLabelBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }


}
