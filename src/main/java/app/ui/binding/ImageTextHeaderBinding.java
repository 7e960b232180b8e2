package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

/**
 * Fills the base class's three header views. It holds no variables, so a rebind only clears the
 * dirty flag.
 */
public class ImageTextHeaderBinding extends ImageTextImageBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.titleIcon, 1);
        viewIdMap.put(ItemViewIds.titleText, 2);
        viewIdMap.put(ItemViewIds.titleEndIcon, 3);
    }

    public ImageTextHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 is the highest slot plus one: the root at 0 and three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the writes in invalidateAll and
        // executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This is called outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private ImageTextHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0, (ImageView) viewIds[1], (android.widget.TextView) viewIds[2],
                (ImageView) viewIds[3]);
        this.rootLayout = (ConstraintLayout) viewIds[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
