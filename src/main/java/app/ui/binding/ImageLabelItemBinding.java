package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

public class ImageLabelItemBinding extends ImageLabelBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a fresh binding counts as pending.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.itemIcon, 1);
        viewIdMap.put(ItemViewIds.itemLabel, 2);
        viewIdMap.put(ItemViewIds.itemDivider, 3);
    }

    public ImageLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the root at slot 0 plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private ImageLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // Slot 3 (itemDivider) comes before slot 2 (itemLabel) because the base takes icon,
        // divider, label, not map order.
        super(bindingComponent, root, 0, (ImageView) viewIds[1], (View) viewIds[3], (TextView) viewIds[2]);
        this.rootLayout = (ConstraintLayout) viewIds[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind once all fields are set.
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
