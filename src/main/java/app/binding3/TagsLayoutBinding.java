package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds the tag container views. Every field is final and set once by a subclass constructor.
 */
public abstract class TagsLayoutBinding extends ViewDataBinding {

    public final LinearLayout tagsLayout;
    public final FlowLayout tagsFlow;
    public final ConstraintLayout container;


    protected TagsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout tagsLayout
        , FlowLayout tagsFlow
        , ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagsLayout = tagsLayout;
        this.tagsFlow = tagsFlow;
        this.container = container;
    }


    /**
     * Uses the process-wide default binding component.
     */
    public static TagsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. The cast holds only if the tagsLayout resource produces a
     * TagsLayoutBinding; any other type throws ClassCastException.
     */
    @Deprecated
    public static TagsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            Object bindingComponent) {
        return (TagsLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResourceIds.tagsLayout,
            root, attachToRoot, bindingComponent);
    }

}
