package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables, so binding only resets dirtyFlags.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root, and card_layout, card_image, detail_text, title_text and
        // subtitle_text fill slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order. Slot 4 (title_text) goes before
        // slot 5, and slot 3 (detail_text) goes last.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once all fields are set, replacing the all-ones flags with 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // pending-change flags; all bits set until the first bind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(res.ViewIds.card_layout, 1);
            sViewsWithIds.put(res.ViewIds.card_image, 2);
            sViewsWithIds.put(res.ViewIds.detail_text, 3);
            sViewsWithIds.put(res.ViewIds.title_text, 4);
            sViewsWithIds.put(res.ViewIds.subtitle_text, 5);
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
