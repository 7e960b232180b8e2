package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Binds the detail row: seven id-mapped views under a root.
 */
public class ItemDetailRowBindingImpl extends ItemDetailRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means rebind everything. -1 starts fully dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes, so the ids fill slots 1 to 7 after the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_image, 1);
        sViewsWithIds.put(ViewIds.item_value, 2);
        sViewsWithIds.put(ViewIds.item_label, 3);
        sViewsWithIds.put(ViewIds.item_divider, 4);
        sViewsWithIds.put(ViewIds.bottom_divider, 5);
        sViewsWithIds.put(ViewIds.item_subtitle, 6);
        sViewsWithIds.put(ViewIds.item_title, 7);
    }

    public ItemDetailRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root + 7 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in ItemDetailRowBinding's order. titleView comes from item_title (7),
        // subtitleView from item_subtitle (6), labelView from item_label (3), and valueView from
        // item_value (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used to find the root during mapping.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        switch (variableId) {
            default:
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared. Views here are set from code, not bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
