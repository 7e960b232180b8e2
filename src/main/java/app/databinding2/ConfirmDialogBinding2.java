package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no includes and no variables. sIncludes stays null, and mapBindings only locates
 * views by id.
 */
public class ConfirmDialogBinding2 extends CancelAppointmentDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root_layout;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.tick_icon, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.description, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.body_divider, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.cancel_button, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.button_divider, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.confirm, 6);
    }

    public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at index 0 plus the six ids mapped to 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.root_layout = (ConstraintLayout) bindings[0];
        this.root_layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // There are no observed fields (count 0), so the invalidate-all flag is bit 0: 1
                // << 0 = 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // There is nothing to bind beyond clearing the flags, so hasPendingBindings turns false
        // after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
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
