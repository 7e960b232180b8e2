package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for image_list_layout with three variables. The protected fields hold the last values, and
 * subclasses implement the setters.
 */
public abstract class ImageListBinding extends ViewDataBinding{
    protected String title;
    /**
     * Boxed Boolean, so null is a possible value distinct from false. How null is treated is left
     * to the subclass.
     */
    protected Boolean visible;
    protected Boolean enabled;
    // Injection References for DataBinding Expressions:
    public final ImageView icon;
    public final LinearLayout listContainer;
    public final TextView emptyText;
    // Construction:
    protected ImageListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView icon,
            LinearLayout listContainer,
            TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
    }

    public static ImageListBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean shouldAttach
    ){
        return inflateWithComponent(inflater, root, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean shouldAttach, Object _bindingComponent) {
        return inflateInternal(inflater, AppResourceIds.image_list_layout, root, shouldAttach, _bindingComponent);
    }

    // VO Property Accessors:

    public abstract void setVisible(Boolean visible);
    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);
}
