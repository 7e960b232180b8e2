package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Concrete binding for image_text_item. It has no variables, so binding work only clears the dirty
 * flag.
 */
public class ImageTextItemBindingImpl extends ImageTextItemBinding{

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    // view ids keyed to their slot in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root and the mapped views take 1 to 3, so mapBindings needs 4 entries.
        viewIdMap.put(ViewIds.image_text_left_icon, 1);
        viewIdMap.put(ViewIds.image_text_right_icon, 2);
        viewIdMap.put(ViewIds.image_text_title, 3);
    }

    private final ConstraintLayout root;
    /**
     * Starting at -1 sets every bit, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots means the root plus three mapped views. Adding a slot to viewIdMap means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );

        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
