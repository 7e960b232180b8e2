package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ItemViewIds;

/**
 * Fills seven text views and a ConstraintLayout grid under a FrameLayout root. It holds no
 * variables.
 */
public class DetailGridBinding extends SevenTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 is the grid, and slots 2 to 8 are the seven texts in order. This matches the order of
     * the super-constructor arguments.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final FrameLayout rootLayout28;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ItemViewIds.detailGrid, 1);
        viewIdMap.put(ItemViewIds.detailFirstText, 2);
        viewIdMap.put(ItemViewIds.detailSecondText, 3);
        viewIdMap.put(ItemViewIds.detailThirdText, 4);
        viewIdMap.put(ItemViewIds.detailFourthText, 5);
        viewIdMap.put(ItemViewIds.detailFifthText, 6);
        viewIdMap.put(ItemViewIds.detailSixthText, 7);
        viewIdMap.put(ItemViewIds.detailSeventhText, 8);
    }

    public DetailGridBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 covers the root at slot 0 plus eight mapped views. A new slot above
        // 8 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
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

    private DetailGridBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0, (ConstraintLayout) viewIds[1],
                (android.widget.TextView) viewIds[2], (android.widget.TextView) viewIds[3], (android.widget.TextView) viewIds[4],
                (android.widget.TextView) viewIds[5], (android.widget.TextView) viewIds[6], (android.widget.TextView) viewIds[7],
                (android.widget.TextView) viewIds[8]);
        this.rootLayout28 = (FrameLayout) viewIds[0];
        // The tag is cleared before setRootTag stores this binding on root. If root is this same
        // view, reversing the two would wipe that tag.
        this.rootLayout28.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind sees every field assigned.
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
